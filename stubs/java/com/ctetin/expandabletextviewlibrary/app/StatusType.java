// Stand-in for the ExpandableTextView library (not served by any registry): only the members the app calls.
package com.ctetin.expandabletextviewlibrary.app;

/** Whether a tap expanded the text or folded it back. */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
