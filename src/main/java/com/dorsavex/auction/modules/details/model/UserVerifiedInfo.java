package com.dorsavex.auction.modules.details.model;

import java.util.ArrayList;
import java.util.List;

/** What a lot asks of a bidder's verification: the one-line tip and the lines of its detail. */
public class UserVerifiedInfo {
    public String userVerifiedTip;
    public List<String> userVerifiedDetail = new ArrayList<>();
}
