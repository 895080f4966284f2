/*
 * Stand-in for HiPermission's permission entry (me.weyye.hipermission), which no registry here
 * serves: one Android permission with the name and icon the app shows for it.
 */
package me.weyye.hipermission;

public class PermissionItem {
    public String permission;
    public String name;
    public int icon;

    public PermissionItem(String permission, String name, int icon) {
        this.permission = permission;
        this.name = name;
        this.icon = icon;
    }
}
