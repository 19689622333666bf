/*
 * Turns nullable server beans and strings into display text for the UI, giving an empty string (or
 * "无" for titles) instead of null. Each method is static and stands alone. Several methods pass
 * values through formatString, so a missing part adds nothing to a concatenation. The array
 * joiners separate display names with a full-width comma but ids with an ASCII comma.
 * formatDecimal is the one method that returns a number: it rounds a decimal string to two places.
 */
package cn.pelnonex.utils;

import android.content.Context;

import cn.pelnonex.api.c2s.common.bean.DiseaseBean;
import cn.pelnonex.api.c2s.common.bean.DoctorDetailBean;
import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;
import cn.pelnonex.api.c2s.common.bean.ProvinceBean;
import cn.pelnonex.api.c2s.common.bean.UserDetailBean;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 格式化工具类
 * 
 */
public class FormatDataUtils {
	/**
	 * 格式化 String
	 * 
	 * @param data
	 * @return
	 */
	public static String formatString(String data) {
		// Null and zero-length input both map to "", so callers can concatenate the result without
		// a null check; any other text, whitespace included, comes back unchanged.
		return null != data && data.length() > 0 ? data : "";
	}

	/**
	 * 格式化年龄
	 * 
	 * @param age
	 * @return
	 */
	public static String formatAge(String age) {
		String _age = "";
		// A null age yields "" rather than a bare suffix; otherwise the suffix is appended as-is,
		// e.g. "35" becomes "35岁".
		_age = null != age ? age + "岁" : "";
		return _age;
	}

	/**
	 * 格式化性别
	 * 
	 * @param sex
	 * @return
	 */
	public static String formatSex(String sex) {
		String _sex = "";
		// Only the exact codes "0" and "1" are recognized; null or any other value falls through
		// to "".
		if ((null != sex && "0".equals(sex))) {
			_sex = "男";
		} else if ((null != sex && "1".equals(sex))) {
			_sex = "女";
		}
		return _sex;
	}

	/**
	 * 获取所属省、市
	 * 
	 * @param provinceBean
	 * @return
	 */
	public static String getProvinceName(ProvinceBean provinceBean) {
		String provinceName = "";
		if (null != provinceBean) {
			// Municipalities show the city name alone; other regions show "province city"
			// separated by a space, or just the city when the province name is empty.
			if (provinceBean.getIsMunicipalities()) {
				provinceName = formatString(provinceBean.getCity()
						.getCityName());
			} else if (!provinceBean.getIsMunicipalities()) {
				if (!CommonUtils.isStringEmpty(provinceBean.getProvinceName())) {
					provinceName = formatString(provinceBean.getProvinceName())
							+ " "
							+ formatString(provinceBean.getCity()
									.getCityName());
				} else {
					provinceName = formatString(provinceBean.getCity()
							.getCityName());
				}
			}

		}
		return provinceName;
	}

	/**
	 * 获取医生姓名
	 * 
	 * @param bean
	 * @return
	 */
	public static String formatDoctorName(DoctorDetailBean bean) {
		String doctorName = "";
		if (null != bean) {
			// A non-empty display name wins; otherwise first and last name are joined with no
			// separator, each null part adding nothing. A null bean gives "".
			if (!CommonUtils.isStringEmpty(bean.getDoctorName())) {
				doctorName = bean.getDoctorName();
			} else {
				doctorName = formatString(bean.getFirstName())
						+ formatString(bean.getLastName());
			}
		}
		return doctorName;
	}

	/**
	 * 获取用户姓名
	 * 
	 * @param bean
	 * @return
	 */
	public static String formatUserName(UserDetailBean bean) {
		String userName = "";
		if (null != bean) {
			// Same fallback as formatDoctorName: the stored user name if non-empty, else first
			// name followed directly by last name.
			if (!CommonUtils.isStringEmpty(bean.getUserName())) {
				userName = bean.getUserName();
			} else {
				userName = formatString(bean.getFirstName())
						+ formatString(bean.getLastName());
			}
		}
		return userName;
	}

	/**
	 * 格式化职务
	 * 
	 * @param bean
	 * @param context
	 * @return
	 */
	public static String formatElsePosition(DoctorDetailBean bean,
			Context context) {
		// "无" is both the result when no title is present and a marker. While elsePosition still
		// equals it, the next title replaces it instead of being appended. Example: academic "教授",
		// no executive title, mentor "博导" gives "教授，博导"; with all three empty the result stays
		// "无".
		String elsePosition = "无";
		String wu = "无";
		if (bean != null) {
			if (bean.getAcademicTitle() != null
					&& !CommonUtils
							.isStringEmpty(bean.getAcademicTitle().getTitleName())) {
				elsePosition = "";
				elsePosition += bean.getAcademicTitle().getTitleName();
			}
			if (bean.getExecutiveTitle() != null
					&& !CommonUtils.isStringEmpty(bean.getExecutiveTitle().getTitleName())) {
				if (!wu.equals(elsePosition)) {
					elsePosition += "，"
							+ bean.getExecutiveTitle().getTitleName();
				} else {
					elsePosition = "";
					elsePosition += bean.getExecutiveTitle().getTitleName();
				}
			}
			if (bean.getMentor() != null
					&& !CommonUtils.isStringEmpty(bean.getMentor()
							.getTitleName())) {
				if (!wu.equals(elsePosition)) {
					elsePosition += "，" + bean.getMentor().getTitleName();
				} else {
					elsePosition = "";
					elsePosition += bean.getMentor().getTitleName();
				}
			}
		}
		return elsePosition;
	}

	/**
	 * 格式化医生擅长疾病名称
	 * 
	 * @param beans
	 * @return
	 */
	public static String formatTreatDisease(DiseaseBean[] beans) {
		String treatDisease = "";
		if (beans != null && beans.length != 0) {
			for (int i = 0; i < beans.length; i++) {
				// The separator goes before every element except the first, so diseases A, B, C
				// yield "A，B，C" with the full-width display comma.
				if (i != 0) {
					treatDisease += "，";
				}
				treatDisease += beans[i].getDiseaseName();
			}
		}
		return treatDisease;
	}

	/**
	 * 格式化医生擅长疾病id
	 * 
	 * @param beans
	 * @return
	 */
	public static String formatTreatDiseaseId(DiseaseBean[] beans) {
		String treatDisease = "";
		if (beans != null && beans.length != 0) {
			for (int i = 0; i < beans.length; i++) {
				if (i != 0) {
					// Ids use an ASCII comma rather than the display comma, e.g. ids 3 and 7 give
					// "3,7".
					treatDisease += ",";
				}
				treatDisease += beans[i].getDiseaseId();
			}
		}
		return treatDisease;
	}

	/**
	 * 格式化医生擅长领域
	 * 
	 * @param beans
	 * @return
	 */
	public static String formatDomainTypes(DomainTypeBean[] beans) {
		String domains = "";
		if (beans != null && beans.length != 0) {
			for (int i = 0; i < beans.length; i++) {
				if (i != 0) {
					// Domain names use the full-width display comma, matching formatTreatDisease.
					domains += "，";
				}
				domains += beans[i].getDomainTypeName();
			}
		}
		return domains;
	}

	/**
	 * 格式化医生擅长领域id
	 * 
	 * @param beans
	 * @return
	 */
	public static String formatDomainTypeId(DomainTypeBean[] beans) {
		String domains = "";
		if (beans != null && beans.length != 0) {
			for (int i = 0; i < beans.length; i++) {
				if (i != 0) {
					// Domain ids use an ASCII comma, matching formatTreatDiseaseId.
					domains += ",";
				}
				domains += beans[i].getDomainTypeId();
			}
		}
		return domains;
	}

	/**
	 * 格式化金额小数 2 位
	 * 
	 * @return
	 */
	public static double formatDecimal(String x) {
		double number = 0.0;
		try {
			double d = Double.parseDouble(x);
			// Locale.US fixes '.' as the decimal point and ',' as the grouping separator, so the
			// text can be parsed back once the commas are removed.
			NumberFormat nf = NumberFormat.getInstance(Locale.US);
			nf.setRoundingMode(RoundingMode.HALF_UP);
			nf.setMinimumFractionDigits(2);
			nf.setMaximumFractionDigits(2);
			// Grouping commas are stripped before reparsing: "1234.5" formats to "1,234.50" and
			// parses back to 1234.5; "3.14159" becomes 3.14.
			String ff = nf.format(d).replace(",", "");
			number = Double.parseDouble(ff);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return number;
	}
}
