/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.ui;

/** The customer-service screens' settings. */
public class JXUiHelper {
    private static final JXUiHelper INSTANCE = new JXUiHelper();
    private boolean msgBoxEnable = true;
    private boolean showEndSessionEnable = true;
    private String suborgId;

    public static JXUiHelper getInstance() { return INSTANCE; }

    public void setMsgBoxEnable(boolean enable) { msgBoxEnable = enable; }

    public void setShowEndSessionEnable(boolean enable) { showEndSessionEnable = enable; }

    public String getSuborgId() { return suborgId; }

    public void setSuborgId(String suborgId) { this.suborgId = suborgId; }
}
