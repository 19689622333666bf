/*
 * Holds one command for fastjson: an array of target strings, an action string and an optional Ext
 * that carries a model string. The private underscore fields are reached only through annotated
 * getter/setter pairs, so the JSON keys are target, action and ext rather than names derived from
 * the fields.
 */
package cn.pelnonex.api.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class CmdObjectBean implements Serializable{
	
	private static final long serialVersionUID = -1340020184697753835L;
	private String[] 	_target;
	private String 		_action;
	private Ext 		_ext;

	@JSONField(name = "action")
	public String getAction() {
		return _action;
	}

	@JSONField(name = "action")
	public void setAction(String action) {
		this._action = action;
	}

	@JSONField(name = "ext")
	public Ext getExt() {
		return _ext;
	}

	@JSONField(name = "ext")
	public void setExt(Ext ext) {
		this._ext = ext;
	}

	@JSONField(name = "target")
	public String[] getTarget() {
		return _target;
	}

	@JSONField(name = "target")
	public void setTarget(String[] target) {
		this._target = target;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the target elements, for example [a, b], or null when unset,
		// instead of the array's identity hash.
		return "CmdObject [_target=" + Arrays.toString(_target) + ", _action=" + _action
				+ ", _ext=" + _ext + "]";
	}

	/**
	 * Static, so fastjson can create it without an enclosing CmdObjectBean instance.
	 */
	public static class Ext {

		private String _model;

		@JSONField(name = "model")
		public String getModel() {
			return _model;
		}

		@JSONField(name = "model")
		public void setModel(String model) {
			this._model = model;
		}

		@Override
		public String toString() {
			return "Ext [_model=" + _model + "]";
		}

	}

}
