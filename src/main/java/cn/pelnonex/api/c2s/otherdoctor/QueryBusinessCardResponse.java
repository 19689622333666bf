/*
 * Response carrying one business card, as a QueryBusinessCardRetBean under the JSON key
 * queryBusinessCard, together with the common response fields.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryBusinessCardResponse extends CommonResponse
{
    private static final long serialVersionUID = 3421831698019697759L;

    private QueryBusinessCardRetBean _queryBusinessCard;

    /**
     * Reads the inherited _code and _message fields directly instead of appending
     * super.toString(), so only those two base values appear.
     */
    @Override
    public String toString()
    {
        return "ResearchBusinessCardResponse [_code=" + _code + ", _message=" + _message + ","
                + "_queryBusinessCard=" + _queryBusinessCard + "]";
    }

    @JSONField(name = "queryBusinessCard")
    public QueryBusinessCardRetBean getQueryBusinessCard()
    {
        return _queryBusinessCard;
    }

    @JSONField(name = "queryBusinessCard")
    public void setQueryBusinessCard(QueryBusinessCardRetBean queryBusinessCard)
    {
        this._queryBusinessCard = queryBusinessCard;
    }

}
