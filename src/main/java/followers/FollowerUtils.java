/*
 * Looks up a local user among follower records by scanning for the first record whose nested user
 * id, turned into a string, equals the given id. findFollowerId returns that record's own id, and
 * hasFollower returns whether any record matches. Both log the input through the shared
 * AppLogger.logger under this class's simple name.
 */
package followers;

import logging.AppLogger;
import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import ke.co.ipandasoft.jackpotpredictions.modules.home.models.UserFollowersResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class FollowerUtils {

    /**
     * Returns the first matching record's id as a string, or the text "null" when the list is
     * empty or nothing matches, so callers must test for that string, not for a null reference.
     * Ids compare as strings: user id 7 matches "7" but not "07".
     */
    public static String findFollowerId(String localUserId, ArrayList userFollowersList) {
        Object match;
        Intrinsics.checkNotNullParameter(localUserId, "localUserId");
        Intrinsics.checkNotNullParameter(userFollowersList, "userFollowersList");
        Logger logger = AppLogger.logger;
        logger.setTag(FollowerUtils.class.getSimpleName());
        logger.log("Data list " + userFollowersList);
        Iterator it = userFollowersList.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(String.valueOf(((UserFollowersResponse.UserFollowersResponseItem) match).getUserFollower().getUsersPermissionsUser().getId()), localUserId)) {
                break;
            }
        }
        UserFollowersResponse.UserFollowersResponseItem userFollowersResponseItem = (UserFollowersResponse.UserFollowersResponseItem) match;
        String string = userFollowersResponseItem == null ? "null" : String.valueOf(userFollowersResponseItem.getId());
        return string;
    }

    /**
     * localUserId is not null-checked; a null id matches no record and gives false. The response
     * is copied into an ArrayList, and the scan stops at the first match.
     */
    public static boolean hasFollower(String localUserId, UserFollowersResponse userFollowersList) {
        Intrinsics.checkNotNullParameter(userFollowersList, "userFollowersList");
        Logger logger = AppLogger.logger;
        logger.setTag(FollowerUtils.class.getSimpleName());
        logger.log("Followers list Data " + userFollowersList);
        ArrayList list = new ArrayList(userFollowersList);
        boolean found = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(String.valueOf(((UserFollowersResponse.UserFollowersResponseItem) it.next()).getUserFollower().getUsersPermissionsUser().getId()), localUserId)) {
                    found = true;
                    break;
                }
            }
        }
        Logger logger2 = AppLogger.logger;
        logger2.setTag(FollowerUtils.class.getSimpleName());
        logger2.log("User found " + found);
        return found;
    }

}
