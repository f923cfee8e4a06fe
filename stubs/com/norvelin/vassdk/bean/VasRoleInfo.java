// Stand-in for VasSDK's game role, as the game gives it.
package com.norvelin.vassdk.bean;

public class VasRoleInfo {
    private final String serverId;
    private final String roleName;

    public VasRoleInfo(String serverId, String roleName) {
        this.serverId = serverId;
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getRoleName() {
        return roleName;
    }
}
