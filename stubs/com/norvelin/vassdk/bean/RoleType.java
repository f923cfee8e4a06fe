// Stand-in for VasSDK's role report kinds.
package com.norvelin.vassdk.bean;

public enum RoleType {
    ENTERGAME
}
