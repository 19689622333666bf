/*
 * Holds the response to creating a custom medicine: the inherited code and message plus one
 * MedicineBean under the JSON key "medicine".
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateCustomMedicineResponse extends CommonResponse {
    private static final long serialVersionUID = -1137983710462720283L;
    private MedicineBean _medicine;
    
    @JSONField(name="medicine")
     public MedicineBean getMedicineId() {
        return _medicine;
    }
  
    @JSONField(name="medicine")
     public void setMedicine(MedicineBean _medicine) {
        this._medicine = _medicine;
    }
      @Override
    public String toString() {
        return "CreateCustomMedicineResponse [_medicine=" + _medicine + ", _code=" + _code + ", _message=" + _message
                + "]";
    }
     
    
}
