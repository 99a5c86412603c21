// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a plain
// player with no decoding that keeps its state and calls the app's listeners: prepared, state changes, completion.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) { this.uri = uri; }

    public String getUri() { return uri; }
}
