/*
 * Request for the POST endpoint at /yjy/userLoginFromWeChat, carrying one wechatId that can come
 * from a query parameter or from the JSON key of the same name.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/userLoginFromWeChat")
@AnnotationWrapper(POST.class)
public class UserLoginFromWeChatRequest extends CommonRequest {

	@JSONField(name = "wechatId")
    public String getWechatId() {
        return this._wechatId;
    }

	@JSONField(name = "wechatId")
    public void setWechatId(final String wechatId) {
        this._wechatId = wechatId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Unlike the account request, the wechatId is printed unmasked, followed by the base
        // class's string.
        builder.append("UserLoginFromWeChatRequest [wechatId=")
                .append(this._wechatId).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
    @QueryParam("wechatId") private String _wechatId;
    private static final long serialVersionUID = 1468377862606380361L;
}
