/*
 * Pairs a new malaise and level with the old ones, plus a flag and free-text value for an other
 * case, as a plain mutable holder with no JSON annotations and no validation linking the fields.
 */
package cn.pelnonex.api.c2s.psm.bean;

public class MalaiseExchangeBean {
	
	private String _malaiseNew;
	
	private String _levelNew;
	
	private String _malaiseOld;
	
	private String _levelOld;

	/**
	 * Defaults to false; the accessors follow the boolean bean convention isOther/setOther, so a
	 * convention-based mapper names this property other rather than isOther.
	 */
	private boolean _isOther;
	
	private String _malaiseOther;
	
	public String getMalaiseNew() {
		return this._malaiseNew;
	}

	public void setMalaiseNew(final String malaiseNew) {
		this._malaiseNew = malaiseNew;
	}

	public String getLevelNew() {
		return this._levelNew;
	}

	public void setLevelNew(final String levelNew) {
		this._levelNew = levelNew;
	}

	public String getMalaiseOld() {
		return this._malaiseOld;
	}

	public void setMalaiseOld(final String malaiseOld) {
		this._malaiseOld = malaiseOld;
	}

	public String getLevelOld() {
		return this._levelOld;
	}

	public void setLevelOld(final String levelOld) {
		this._levelOld = levelOld;
	}

	public boolean isOther() {
		return this._isOther;
	}

	public void setOther(final boolean isOther) {
		this._isOther = isOther;
	}

	public String getMalaiseOther() {
		return this._malaiseOther;
	}

	public void setMalaiseOther(final String malaiseOther) {
		this._malaiseOther = malaiseOther;
	}
	
	@Override
	public String toString() {
		return "MalaiseExchangeBean [_malaiseNew=" + this._malaiseNew + ", _levelNew=" + this._levelNew
				+ ", _malaiseOld=" + this._malaiseOld + ", _levelOld=" + this._levelOld + ", _isOther=" + this._isOther
				+ ", _malaiseOther=" + this._malaiseOther + "]";
	}
}
