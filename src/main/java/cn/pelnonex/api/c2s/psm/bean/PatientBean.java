package cn.pelnonex.api.c2s.psm.bean;

import java.io.Serializable;

/**
 * The patient of the old psm service. No caller reads a member of it yet, so it declares none and a
 * parse ignores every key.
 */
public class PatientBean implements Serializable {

	private static final long serialVersionUID = -6907145164057095462L;

	@Override
	public String toString() {
		return "PatientBean []";
	}

}
