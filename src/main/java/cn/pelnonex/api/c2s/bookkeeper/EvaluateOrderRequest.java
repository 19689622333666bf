/*
 * Carries an evaluation of an existing order to /order/evaluatePmdOrder: the order id, a score and
 * free-text content. Each value is bound to a query parameter and mirrored as a JSON property of
 * the same name. The score is kept as a String, so this class checks no numeric range or format.
 * toString lists the three fields and then the superclass text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/evaluatePmdOrder")
@AnnotationWrapper({POST.class})
public class EvaluateOrderRequest extends CommonRequest {


    private static final long serialVersionUID = 4958660203469560784L;
    
    // Passed through as text, so a value such as "4.5" or "abc" is stored unchanged.
    @QueryParam("evaluateScore")
    private String _evaluateScore;
    
    @QueryParam("evaluateContent")
    private String _evaluateContent;
    
    @QueryParam("orderId")
    private String _orderId; 
    
    // A public no-argument constructor lets fastjson create an instance before it applies the
    // setters.
    public EvaluateOrderRequest() {
        super();
    }

    @JSONField(name="evaluateScore")
    public String getEvaluateScore() {
        return this._evaluateScore;
    }

    @JSONField(name="evaluateScore")
    public void setEvaluateScore(String score) {
        this._evaluateScore = score;
    }

    @JSONField(name="evaluateContent")
    public String getEvaluateContent() {
        return this._evaluateContent;
    }

    @JSONField(name="evaluateContent")
    public void setEvaluateContent(String content) {
        this._evaluateContent = content;
    }

    @JSONField(name="orderId")
    public String getOrderId() {
        return _orderId;
    }

    @JSONField(name="orderId")
    public void setOrderId(String orderId) {
        this._orderId = orderId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The superclass section is labelled toString()= here, where most classes in this package
        // use a bare comma separator.
        builder.append("EvaluateOrderRequest [_evaluateScore=")
                .append(_evaluateScore).append(", _evaluateContent=")
                .append(_evaluateContent).append(", _orderId=")
                .append(_orderId).append(", toString()=")
                .append(super.toString()).append("]");
        return builder.toString();
    }

}
