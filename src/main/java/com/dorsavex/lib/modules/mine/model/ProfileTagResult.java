/*
 * Holds the profile tag list from the user service in one final field and returns it exactly as
 * passed, so a null or empty list stays null or empty.
 */
package com.dorsavex.lib.modules.mine.model;

import com.dorsavex.m.app.client.api.resp.Api_USER_ProfileTag;

import java.util.List;

/**
 * The interest tags that the profile page offers.
 */
public class ProfileTagResult {
    private final List<Api_USER_ProfileTag> profileTags;

    public ProfileTagResult(List<Api_USER_ProfileTag> profileTags) {
        this.profileTags = profileTags;
    }

    public List<Api_USER_ProfileTag> getProfileTags() {
        return profileTags;
    }
}
