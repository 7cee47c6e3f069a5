/*
 * An empty ViewModel that adds no state or behaviour to the base class.
 */
package com.dorsavex.modules.cms.viewmodel;

import androidx.lifecycle.ViewModel;

public class CMSNavViewModel extends ViewModel {
}
