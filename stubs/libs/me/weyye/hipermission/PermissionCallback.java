/*
 * Stand-in for HiPermission's result callback (me.weyye.hipermission), which no registry here
 * serves.
 */
package me.weyye.hipermission;

public interface PermissionCallback {

    /**
     * Not every permission was granted.
     */
    void onClose();

    /**
     * Every permission is granted.
     */
    void onFinish();

    /**
     * The permission at position in the list was refused.
     */
    void onDeny(String permission, int position);

    /**
     * The permission at position in the list is granted.
     */
    void onGuarantee(String permission, int position);
}
