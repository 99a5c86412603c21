/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import java.util.HashMap;
import java.util.Map;

/** The kit's cache of names and portraits; a miss asks the app's provider. */
public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUsers = new HashMap<>();
    private RongIM.UserInfoProvider userInfoProvider;
    private RongIM.GroupInfoProvider groupInfoProvider;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider) { userInfoProvider = provider; }

    public void setGroupInfoProvider(RongIM.GroupInfoProvider provider) { groupInfoProvider = provider; }

    public UserInfo getUserInfo(String userId) {
        UserInfo info = users.get(userId);
        if (info == null && userInfoProvider != null && userId != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) users.put(userId, info);
        }
        return info;
    }

    public void setUserInfo(UserInfo info) { users.put(info.getUserId(), info); }

    public Group getGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        if (group == null && groupInfoProvider != null && groupId != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null) groups.put(groupId, group);
        }
        return group;
    }

    public void setGroupInfo(Group group) { groups.put(group.getId(), group); }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) { return groupUsers.get(groupId + "/" + userId); }

    public void setGroupUserInfo(GroupUserInfo info) { groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info); }
}
