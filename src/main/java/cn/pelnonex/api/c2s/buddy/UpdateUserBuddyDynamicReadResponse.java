/*
 * Reply to the read-flag update that adds no fields of its own, so everything it carries comes
 * from CommonResponse and toString only wraps the parent's text in brackets.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.common.CommonResponse;

public class UpdateUserBuddyDynamicReadResponse extends CommonResponse {

    private static final long serialVersionUID = 6038213297901810268L;

    public UpdateUserBuddyDynamicReadResponse() {
        super();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateUserBuddyDynamicReadResponse [").append(super.toString()).append("]");
        return builder.toString();
    }
}
