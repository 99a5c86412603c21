package com.melsavo.live.bean;

import java.util.List;

/** The ext of a room message that names users (gag, block, kick and their rollbacks). */
public class HNChatMessageExtBean {
    private List<String> userIds;

    public List<String> getUserIds() {
        return userIds;
    }
}
