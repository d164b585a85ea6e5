package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the permission library's callback.
 */
public interface OnPermission {

    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean never);
}
