/*
 * Carries the five string values of a Wenjuan callback: status, repeat, proj_id, site and user.
 * JAX-RS fills each private field from the query parameter of the same name. The fastjson
 * annotations on the accessors use those same five names as JSON keys, so the query form and the
 * JSON form share one set of keys. Common request data comes from CommonRequest and is added to
 * the end of the toString text.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class WenjuanCallbackRequest extends CommonRequest
{
    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 4437784464669092993L;
    public WenjuanCallbackRequest()
    {
    }

    /**
     * All five values stay exactly as received, with no parsing or validation here, so a parameter
     * missing from the query leaves its field null.
     */
    @QueryParam("status")
    private String _status;
    @QueryParam("repeat")
    private String _repeat;
    @QueryParam("proj_id")
    private String _proj_id;
    @QueryParam("site")
    private String _site;
    @QueryParam("user")
    private String _user;

    @JSONField(name = "status")
    public String getStatus()
    {
        return _status;
    }

    @JSONField(name = "status")
    public void setStatus(final String status)
    {
        this._status = status;
    }

    @JSONField(name = "repeat")
    public String getRepeat()
    {
        return _repeat;
    }

    @JSONField(name = "repeat")
    public void setRepeat(final String repeat)
    {
        this._repeat = repeat;
    }

    @JSONField(name = "proj_id")
    public String getProj_id()
    {
        return _proj_id;
    }

    @JSONField(name = "proj_id")
    public void setProj_id(final String proj_id)
    {
        this._proj_id = proj_id;
    }

    @JSONField(name = "site")
    public String getSite()
    {
        return _site;
    }

    @JSONField(name = "site")
    public void setSite(final String site)
    {
        this._site = site;
    }

    @JSONField(name = "user")
    public String getUser()
    {
        return _user;
    }

    @JSONField(name = "user")
    public void setUser(final String user)
    {
        this._user = user;
    }

    /**
     * Appends the base-class text after the five fields, so one log line shows both the callback
     * values and the common request data.
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("WenjuanCallbackRequest [_status=").append(_status).append(", _repeat=").append(_repeat)
                .append(", _proj_id=").append(_proj_id).append(", _site=").append(_site).append(", _user=")
                .append(_user).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
