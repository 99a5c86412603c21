/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imlib.model;

/** The visitor's details handed to a customer-service chat. */
public class CSCustomServiceInfo {
    public String referrer, enterUrl, name, nickName, mobileNo, portraitUrl;

    public static class Builder {
        private final CSCustomServiceInfo info = new CSCustomServiceInfo();

        public Builder referrer(String v) { info.referrer = v; return this; }
        public Builder enterUrl(String v) { info.enterUrl = v; return this; }
        public Builder name(String v) { info.name = v; return this; }
        public Builder nickName(String v) { info.nickName = v; return this; }
        public Builder mobileNo(String v) { info.mobileNo = v; return this; }
        public Builder portraitUrl(String v) { info.portraitUrl = v; return this; }
        public CSCustomServiceInfo build() { return info; }
    }
}
