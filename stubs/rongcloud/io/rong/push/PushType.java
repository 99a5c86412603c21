/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.push;

public enum PushType { RONG, HUAWEI, XIAOMI, MEIZU, VIVO, OPPO, GOOGLE_FCM }
