/*
 * Stand-in for UMeng's share platforms (com.umeng.socialize.bean), which no registry here serves.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
