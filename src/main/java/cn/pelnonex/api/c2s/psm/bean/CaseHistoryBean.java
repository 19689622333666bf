package cn.pelnonex.api.c2s.psm.bean;

import java.io.Serializable;

/**
 * The case history of the old psm service. No caller reads a member of it yet, so it declares none
 * and a parse ignores every key.
 */
public class CaseHistoryBean implements Serializable {

	private static final long serialVersionUID = -776448854689784673L;

	@Override
	public String toString() {
		return "CaseHistoryBean []";
	}

}
