/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class Discussion {
    private final List<String> memberIdList = new ArrayList<>();

    public List<String> getMemberIdList() { return memberIdList; }
}
