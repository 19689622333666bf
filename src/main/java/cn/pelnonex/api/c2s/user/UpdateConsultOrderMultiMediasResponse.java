/*
 * Response body for the consult-order media update, holding the returned order under the JSON key
 * "order" next to whatever the base response carries.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateConsultOrderMultiMediasResponse extends CommonResponse {

	@JSONField(name = "order")
    public OrderBean getOrder() {
        return this._order;
    }

	@JSONField(name = "order")
    public void setOrder(final OrderBean order) {
        this._order = order;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateConsultOrderMultiMediasResponse [order=")
                .append(this._order).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    /**
     * Stays null until setOrder is called, and toString then prints "order=null". A printed null
     * therefore means no order was set.
     */
    private OrderBean _order;
    private static final long serialVersionUID = -1545110525120367495L;
}
