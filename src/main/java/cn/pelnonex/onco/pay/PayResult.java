package cn.pelnonex.onco.pay;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果。Parses the string the Alipay SDK returns,
 * resultStatus={9000};memo={...};result={...}, into its three parts; a part that is missing is
 * "". A value may itself hold ";" or braces: it runs up to the "}" that is followed by the next
 * part's ";name={" or by the end.
 */
public class PayResult {
	private static final Pattern PART = Pattern.compile(
			"(resultStatus|memo|result)=\\{(.*?)\\}(?=;(?:resultStatus|memo|result)=\\{|$)",
			Pattern.DOTALL);

	private String _resultStatus = "";
	private String _memo = "";
	private String _result = "";

	public PayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		Matcher matcher = PART.matcher(rawResult.trim());
		while (matcher.find()) {
			String name = matcher.group(1);
			String value = matcher.group(2);
			if ("resultStatus".equals(name)) {
				_resultStatus = value;
			} else if ("memo".equals(name)) {
				_memo = value;
			} else {
				_result = value;
			}
		}
	}

	/**
	 * 支付状态码：9000 成功，8000 处理中，4000 失败，6001 用户取消，6002 网络出错
	 */
	public String getResultStatus() {
		return _resultStatus;
	}

	public String getMemo() {
		return _memo;
	}

	/**
	 * 同步返回的需验签的信息
	 */
	public String getResult() {
		return _result;
	}

	@Override
	public String toString() {
		return "resultStatus={" + _resultStatus + "};memo={" + _memo
				+ "};result={" + _result + "}";
	}
}
