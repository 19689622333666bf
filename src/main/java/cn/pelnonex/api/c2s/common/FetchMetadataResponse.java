/*
 * Holds the lookup tables that one metadata reply carries to the client, mostly as arrays of beans
 * or strings, plus a few single beans and one plain string. Nothing is computed: a server-side
 * caller fills the object through the setters, and fastjson reads it back through the getters.
 * Each getter and setter pair has the same @JSONField name, which is the field name without its
 * leading underscore, so the JSON keys never show the underscores. The inherited CommonResponse
 * state is kept by the superclass and only enters this class through super.toString(). There is no
 * shared state beyond the fields, and no call order is required.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.bookkeeper.bean.ExpensesTypeBean;
import cn.pelnonex.api.c2s.common.bean.ChatPrefixBean;
import cn.pelnonex.api.c2s.common.bean.DiseaseClassifyBean;
import cn.pelnonex.api.c2s.common.bean.DoctorCancelReasonBean;
import cn.pelnonex.api.c2s.common.bean.DomainTypeBean;
import cn.pelnonex.api.c2s.common.bean.GroupBean;
import cn.pelnonex.api.c2s.common.bean.HealthTypeBean;
import cn.pelnonex.api.c2s.common.bean.HealthcareTypeBean;
import cn.pelnonex.api.c2s.common.bean.HospitalNatureBean;
import cn.pelnonex.api.c2s.common.bean.InformationTypeBean;
import cn.pelnonex.api.c2s.common.bean.MemberTypeBean;
import cn.pelnonex.api.c2s.common.bean.NoticeTypeBean;
import cn.pelnonex.api.c2s.common.bean.OrderStatusBean;
import cn.pelnonex.api.c2s.common.bean.OutpatientTypeBean;
import cn.pelnonex.api.c2s.common.bean.PlusCountBean;
import cn.pelnonex.api.c2s.common.bean.PresentTypeBean;
import cn.pelnonex.api.c2s.common.bean.ResourceTypeBean;
import cn.pelnonex.api.c2s.common.bean.RiskFactorsTypeBean;
import cn.pelnonex.api.c2s.common.bean.ServiceTypeBean;
import cn.pelnonex.api.c2s.common.bean.TitleBean;
import cn.pelnonex.api.c2s.common.bean.YjyContactsBean;
import cn.pelnonex.api.c2s.doctor.bean.HospitalLevelBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseMalaiseTypeBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseTypeBean;
import cn.pelnonex.api.c2s.newpsm.bean.CaseZpsScoreBean;
import cn.pelnonex.api.c2s.newpsm.bean.TnmStagingBean;
import cn.pelnonex.api.c2s.pmd.DurationBean;
import cn.pelnonex.api.c2s.profile.InformationCanSeeType;
import cn.pelnonex.api.c2s.psm.bean.DiagnosisBean;
import cn.pelnonex.api.c2s.psm.bean.EvaluationScoreBean;
import cn.pelnonex.api.c2s.psm.bean.ExaminationTypeBean;
import cn.pelnonex.api.c2s.psm.bean.MalaiseLevelBean;
import cn.pelnonex.api.c2s.psm.bean.MalaiseTypeBean;
import cn.pelnonex.api.c2s.psm.bean.PainScoreBean;
import cn.pelnonex.api.c2s.psm.bean.TreatmentTypeBean;
import cn.pelnonex.api.c2s.user.bean.ShareContentBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * 返回所有前端需要的数据字典。
 */
public class FetchMetadataResponse extends CommonResponse {
	// -----------------------------------------------------------------------------------------------------------|
	// base fields
	// -----------------------------------------------------------------------------------------------------------|
	
	private static final long serialVersionUID = -1906952396009257962L;
	
	// -----------------------------------------------------------------------------------------------------------|
	// variable fields
	// ----------------------------------------------------------------------------------------------------------|
	private String[]							_journeyTypes;
	/**
	 * Each array field starts as null and stays null until its setter is called. A setter stores
	 * the array it receives, not a copy, so changes to that array after the call are seen here.
	 */
	private ExaminationTypeBean[]				_examinationTypes;
	private String[]							_myMoods;
	private MalaiseLevelBean[]					_malaiseLevels;
	private TreatmentTypeBean[]					_treatmentTypes;
	private MalaiseTypeBean[]					_malaiseTypes;
	private EvaluationScoreBean[]				_evaluationScores;
	private PainScoreBean[]						_painScores;
	private DiagnosisBean[] 					_diagnoses;
	private MemberTypeBean[]					_memberTypes;
	private HealthcareTypeBean[] 				_healthcareTypes;
	private HealthTypeBean[] 					_healthTypes;
	private RiskFactorsTypeBean[] 				_riskFactorsTypes;
	private DiseaseClassifyBean[]				_diseases;
	private ResourceTypeBean[]					_resourceTypes;
	private DomainTypeBean[]					_domainTypes;
	/**
	 * Uses the same DomainTypeBean type as _domainTypes but has its own key,
	 * "treatmentDomainTypes", so the two lists are never merged.
	 */
	private DomainTypeBean[]					_treatmentDomainTypes;
	private OutpatientTypeBean[]				_outpatientTypes;
	private PresentTypeBean[] 					_presentTypes;
	/**
	 * This and _microBlogShare hold one ShareContentBean each, not an array, so toString appends
	 * them directly instead of going through Arrays.toString.
	 */
	private ShareContentBean					_wechatShare;
	private ShareContentBean					_microBlogShare;
	private CaseMalaiseTypeBean[]               _caseMalaiseTypes;
	private CaseZpsScoreBean[]                  _caseZpsScores;
	private TnmStagingBean[]                    _tnmStagings;
	private CaseTypeBean[]                      _caseTypes;
	/**
	 * Four fields from here on share TitleBean as their element type and differ only in their JSON
	 * key.
	 */
	private TitleBean[]							_skillTitles;
	private TitleBean[]							_academicTitles;
	private TitleBean[]							_executiveTitles;
	private TitleBean[] 						_mentors;
	private GroupBean[] 						_groups;
	/**
	 * This field and newNotices have no underscore, unlike the others, so their toString labels
	 * read "notices=" and "newNotices=" while every other label keeps the underscore.
	 */
	private NoticeTypeBean[]					notices;
	/**
	 * Shares InformationTypeBean with _informations, but the two are kept apart under the keys
	 * "newNotices" and "informations".
	 */
	private InformationTypeBean[]				newNotices;
	private InformationTypeBean[]				_informations;
	private PlusCountBean[]						_plusCounts;
	private HospitalLevelBean[]					_hospitalLevels;
	private HospitalNatureBean[]				_hospitalNatures;
	/**
	 * A single bean, not a list; toString prints it through its own toString, or "null" when
	 * unset.
	 */
	private ChatPrefixBean						_chatPrefix;
	private DoctorCancelReasonBean[]			_doctorCancelReasons;
	private ExpensesTypeBean[]					_expensesTypes;
	private ServiceTypeBean[]					_serviceTypes;
	private OrderStatusBean[]					_orderStatus;
	private InformationCanSeeType[]				_canSeeTypes;
	private DurationBean[]						_durations;
	/**
	 * Kept as plain text. This class never parses it, so whatever format the setter receives is
	 * passed through unchanged.
	 */
	private String 								_newFansDynamicRefreshTime;
	private YjyContactsBean						_yjyContacts;
	/**
	 * Stored as strings, not numbers, so the JSON carries them exactly as set, with no numeric
	 * conversion here.
	 */
	private String[] 							_pmdFreeCallCounts;
	
	
	// -----------------------------------------------------------------------------------------------------------|
	// getter/setter
	// -----------------------------------------------------------------------------------------------------------|
	

	@JSONField(name="pmdFreeCallCounts")
	public String[] getPmdFreeCallCounts() {
		// Returns the held array itself, so edits made by the caller change this response too.
		return _pmdFreeCallCounts;
	}

	/**
	 * Stores the given reference; passing null clears the field, and toString then prints
	 * "pmdFreeCallCounts=null".
	 */
	@JSONField(name="pmdFreeCallCounts")
	public void setPmdFreeCallCounts(String[] pmdFreeCallCounts) {
		this._pmdFreeCallCounts = pmdFreeCallCounts;
	}

	/**
	 * Carries one YjyContactsBean, not an array; the getter and setter share the key
	 * "yjyContacts".
	 */
	@JSONField(name="yjyContacts")
	public YjyContactsBean getYjyContacts() {
		return _yjyContacts;
	}
	@JSONField(name="yjyContacts")
	public void setYjyContacts(YjyContactsBean yjyContacts) {
		this._yjyContacts = yjyContacts;
	}
	@JSONField(name="durations")
	public DurationBean[] getDurations() {
		return _durations;
	}
	@JSONField(name="durations")
	public void setDurations(DurationBean[] durations) {
		this._durations = durations;
	}
	/**
	 * The value goes in and out as the same String, with no trimming or validation.
	 */
	@JSONField(name="newFansDynamicRefreshTime")
	public String getNewFansDynamicRefreshTime() {
		return _newFansDynamicRefreshTime;
	}
	@JSONField(name="newFansDynamicRefreshTime")
	public void setNewFansDynamicRefreshTime(String newFansDynamicRefreshTime) {
		this._newFansDynamicRefreshTime = newFansDynamicRefreshTime;
	}

	/**
	 * The element type InformationCanSeeType is imported from the profile package, not the common
	 * bean package, but it is exposed here like any other list.
	 */
	@JSONField(name="canSeeTypes")
	public InformationCanSeeType[] getCanSeeTypes() {
		return _canSeeTypes;
	}

	@JSONField(name="canSeeTypes")
	public void setCanSeeTypes(InformationCanSeeType[] canSeeTypes) {
		this._canSeeTypes = canSeeTypes;
	}

	/**
	 * The JSON key "orderStatus" is singular even though it holds an array of OrderStatusBean.
	 */
	@JSONField(name="orderStatus")
	public OrderStatusBean[] getOrderStatus() {
		return _orderStatus;
	}

	@JSONField(name="orderStatus")
	public void setOrderStatus(OrderStatusBean[] orderStatus) {
		this._orderStatus = orderStatus;
	}

	@JSONField(name="serviceTypes")
	public ServiceTypeBean[] getServiceTypes() {
		return _serviceTypes;
	}

	@JSONField(name="serviceTypes")
	public void setServiceTypes(ServiceTypeBean[] serviceTypes) {
		this._serviceTypes = serviceTypes;
	}

	@JSONField(name="expensesTypes")
	public ExpensesTypeBean[] getExpensesTypes() {
		return _expensesTypes;
	}

	@JSONField(name="expensesTypes")
	public void setExpensesTypes(ExpensesTypeBean[] expensesTypes) {
		this._expensesTypes = expensesTypes;
	}

	/**
	 * Sent as one list under "doctorCancelReasons"; the order of the entries is whatever the
	 * setter received.
	 */
	@JSONField(name="doctorCancelReasons")
	public DoctorCancelReasonBean[] getDoctorCancelReasons() {
		return _doctorCancelReasons;
	}

	@JSONField(name="doctorCancelReasons")
	public void setDoctorCancelReasons(DoctorCancelReasonBean[] doctorCancelReasons) {
		this._doctorCancelReasons = doctorCancelReasons;
	}

	/**
	 * A single ChatPrefixBean. It is null until set, and nothing here supplies a default.
	 */
	@JSONField(name="chatPrefix")
	public ChatPrefixBean getChatPrefix() {
		return _chatPrefix;
	}

	@JSONField(name="chatPrefix")
	public void setChatPrefix(ChatPrefixBean chatPrefix) {
		this._chatPrefix = chatPrefix;
	}

	/**
	 * HospitalLevelBean comes from the doctor bean package, while hospitalNatures uses a common
	 * bean; the two are set separately.
	 */
	@JSONField(name="hospitalLevels")
	public HospitalLevelBean[] getHospitalLevels() {
		return _hospitalLevels;
	}

	@JSONField(name="hospitalLevels")
	public void setHospitalLevels(HospitalLevelBean[] hospitalLevels) {
		this._hospitalLevels = hospitalLevels;
	}

	/**
	 * This accessor and the three after it expose beans from the newpsm package (case types, TNM
	 * stagings, ZPS scores, case malaise types), each under its own key.
	 */
	@JSONField(name="caseTypes") 
    public CaseTypeBean[] getCaseTypes() {
	    return _caseTypes;
	}
	@JSONField(name="caseTypes") 
    public void setCaseTypes(CaseTypeBean[] caseTypes) {
	    this._caseTypes = caseTypes;
	}

	@JSONField(name="tnmStagings") 
    public TnmStagingBean[] getTnmStagings() {
	    return _tnmStagings;
	}
	@JSONField(name="tnmStagings") 
    public void setTnmStagings(TnmStagingBean[] tnmStagings) {
	    this._tnmStagings = tnmStagings;
	}

	@JSONField(name="caseZpsScores") 
    public CaseZpsScoreBean[] getCaseZpsScores() {
	    return _caseZpsScores;
	}
	@JSONField(name="caseZpsScores") 
    public void setCaseZpsScores(CaseZpsScoreBean[] caseZpsScores) {
	    this._caseZpsScores = caseZpsScores;
	}

	@JSONField(name="caseMalaiseTypes") 
    public CaseMalaiseTypeBean[] getCaseMalaiseTypes() {
        return _caseMalaiseTypes;
    }

	@JSONField(name="caseMalaiseTypes") 
    public void setCaseMalaiseTypes(CaseMalaiseTypeBean[] caseMalaiseTypes) {
        this._caseMalaiseTypes = caseMalaiseTypes;
    }

	/**
	 * The WeChat and micro-blog share beans are independent: setting one leaves the other
	 * unchanged.
	 */
	@JSONField(name="wechatShare") 
	public ShareContentBean getWechatShare() {
	    return _wechatShare;
	}
	@JSONField(name="wechatShare") 
	public void setWechatShare(ShareContentBean wechatShare) {
	    this._wechatShare = wechatShare;
	}

	@JSONField(name="microBlogShare") 
    public ShareContentBean getMicroBlogShare() {
        return _microBlogShare;
    }
	@JSONField(name="microBlogShare") 
    public void setMicroBlogShare(ShareContentBean microBlogShare) {
        this._microBlogShare = microBlogShare;
    }

	/**
	 * The key is "treatmentDomainTypes"; the general domain list is read and written separately
	 * through getDomainTypes and setDomainTypes.
	 */
	@JSONField(name="treatmentDomainTypes") 
	public DomainTypeBean[] getTreatmentDomainTypes() {
	    return _treatmentDomainTypes;
	}
	@JSONField(name="treatmentDomainTypes") 
	public void setTreatmentDomainTypes(DomainTypeBean[] treatmentDomainTypes) {
	    this._treatmentDomainTypes = treatmentDomainTypes;
	}

	@JSONField(name="presentTypes") 
	public PresentTypeBean[] getPresentTypes() {
	    return _presentTypes;
	}
	@JSONField(name="presentTypes") 
	public void setPresentTypes(PresentTypeBean[] presentTypes) {
	    this._presentTypes = presentTypes;
	}

	/**
	 * Returns the outpatient-type array as stored, or null if it was never set.
	 */
	@JSONField(name="outpatientTypes")
	public OutpatientTypeBean[] getOutpatientTypes() {
		return _outpatientTypes;
	}

	@JSONField(name="outpatientTypes")
	public void setOutpatientTypes(OutpatientTypeBean[] outpatientTypes) {
		this._outpatientTypes = outpatientTypes;
	}

	@JSONField(name="healthcareTypes") 
    public HealthcareTypeBean[] getHealthcareTypes() {
        return _healthcareTypes;
    }

	@JSONField(name="healthcareTypes") 
    public void setHealthcareTypes(HealthcareTypeBean[] healthcareTypes) {
        this._healthcareTypes = healthcareTypes;
    }

	@JSONField(name="healthTypes") 
    public HealthTypeBean[] getHealthTypes() {
        return _healthTypes;
    }

	@JSONField(name="healthTypes") 
    public void setHealthTypes(HealthTypeBean[] healthTypes) {
        this._healthTypes = healthTypes;
    }

	@JSONField(name="riskFactorsTypes") 
    public RiskFactorsTypeBean[] getRiskFactorsTypes() {
        return _riskFactorsTypes;
    }

	@JSONField(name="riskFactorsTypes") 
    public void setRiskFactorsTypes(RiskFactorsTypeBean[] riskFactorsTypes) {
        this._riskFactorsTypes = riskFactorsTypes;
    }

	/**
	 * The key is "diseases", although the element type is DiseaseClassifyBean.
	 */
	@JSONField(name="diseases")
	public DiseaseClassifyBean[] getDiseases() {
		return _diseases;
	}

	@JSONField(name="diseases")
	public void setDiseases(DiseaseClassifyBean[] diseases) {
		this._diseases = diseases;
	}

	@JSONField(name="resourceTypes")
	public ResourceTypeBean[] getResourceTypes() {
		return _resourceTypes;
	}

	@JSONField(name="resourceTypes")
	public void setResourceTypes(ResourceTypeBean[] resourceTypes) {
		this._resourceTypes = resourceTypes;
	}

	/**
	 * Holds the general domain types, separate from the treatment domain types despite sharing
	 * DomainTypeBean.
	 */
	@JSONField(name="domainTypes")
	public DomainTypeBean[] getDomainTypes() {
		return _domainTypes;
	}

	@JSONField(name="domainTypes")
	public void setDomainTypes(DomainTypeBean[] domainTypes) {
		this._domainTypes = domainTypes;
	}

	@JSONField(name="memberTypes") 
	public MemberTypeBean[] getMemberTypes() {
        return _memberTypes;
    }

	@JSONField(name="memberTypes") 
    public void setMemberTypes(MemberTypeBean[] memberTypes) {
        this._memberTypes = memberTypes;
    }

	@JSONField(name="diagnoses")
	public DiagnosisBean[] getDiagnoses() {
		return _diagnoses;
	}

	@JSONField(name="diagnoses")
	public void setDiagnoses(DiagnosisBean[] diagnoses) {
		this._diagnoses = diagnoses;
	}

	/**
	 * The pain-score and malaise-level lists are independent arrays; filling one does not fill the
	 * other.
	 */
	@JSONField(name="painScores")
	public PainScoreBean[] getPainScores() {
		return _painScores;
	}

	@JSONField(name="painScores")
	public void setPainScores(PainScoreBean[] painScores) {
		this._painScores = painScores;
	}
	
	@JSONField(name="malaiseLevels")
	public MalaiseLevelBean[] getMalaiseLevels() {
		return _malaiseLevels;
	}
	
	@JSONField(name="malaiseLevels")
	public void setMalaiseLevels(MalaiseLevelBean[] malaiseLevels) {
		this._malaiseLevels = malaiseLevels;
	}
	
	@JSONField(name="treatmentTypes")
	public TreatmentTypeBean[] getTreatmentTypes() {
		return _treatmentTypes;
	}
	
	@JSONField(name="treatmentTypes")
	public void setTreatmentTypes(TreatmentTypeBean[] treatmentTypes) {
		this._treatmentTypes = treatmentTypes;
	}
	
	@JSONField(name="malaiseTypes")
	public MalaiseTypeBean[] getMalaiseTypes() {
		return _malaiseTypes;
	}

	@JSONField(name="malaiseTypes")
	public void setMalaiseTypes(MalaiseTypeBean[] malaiseTypes) {
		this._malaiseTypes = malaiseTypes;
	}

	@JSONField(name="evaluationScores")
	public EvaluationScoreBean[] getEvaluationScores() {
		return _evaluationScores;
	}

	@JSONField(name="evaluationScores")
	public void setEvaluationScores(EvaluationScoreBean[] evaluationScores) {
		this._evaluationScores = evaluationScores;
	}

	/**
	 * Moods are plain strings, not beans, so toString prints them as they are, for example [a, b].
	 */
	@JSONField(name="myMoods")
	public String[] getMyMoods() {
		return _myMoods;
	}

	@JSONField(name="myMoods")
	public void setMyMoods(String[] myMoods) {
		this._myMoods = myMoods;
	}

	@JSONField(name="examinationTypes") 
	public ExaminationTypeBean[] getExaminationTypes() {
		return _examinationTypes;
	}
	
	@JSONField(name="examinationTypes") 
	public void setExaminationTypes(ExaminationTypeBean[] examinationTypes) {
		this._examinationTypes = examinationTypes;
	}

	/**
	 * Journey types are plain strings under the key "journeyTypes".
	 */
	@JSONField(name="journeyTypes")
	public String[] getJourneyTypes() {
		return _journeyTypes;
	}

	@JSONField(name="journeyTypes")
	public void setJourneyTypes(String[] journeyTypes) {
		this._journeyTypes = journeyTypes;
	}

	/**
	 * The skill, academic and executive titles and the mentors are four separate TitleBean arrays;
	 * a value placed in one is not seen by the others.
	 */
	@JSONField(name="skillTitles")
	public TitleBean[] getSkillTitles() {
		return _skillTitles;
	}

	@JSONField(name="skillTitles")
	public void setSkillTitles(TitleBean[] skillTitles) {
		this._skillTitles = skillTitles;
	}

	@JSONField(name="academicTitles")
	public TitleBean[] getAcademicTitles() {
		return _academicTitles;
	}

	@JSONField(name="academicTitles")
	public void setAcademicTitles(TitleBean[] academicTitles) {
		this._academicTitles = academicTitles;
	}

	@JSONField(name="executiveTitles")
	public TitleBean[] getExecutiveTitles() {
		return _executiveTitles;
	}

	@JSONField(name="executiveTitles")
	public void setExecutiveTitles(TitleBean[] executiveTitles) {
		this._executiveTitles = executiveTitles;
	}

	/**
	 * The mentors list reuses TitleBean under the key "mentors".
	 */
	@JSONField(name="mentors")
	public TitleBean[] getMentors() {
        return _mentors;
    }

	@JSONField(name="mentors")
    public void setMentors(TitleBean[] mentors) {
        this._mentors = mentors;
    }

	/**
	 * Groups are sent under "groups" as an array of GroupBean.
	 */
	@JSONField(name="groups")
    public GroupBean[] getGroups() {
        return _groups;
    }

	@JSONField(name="groups")
    public void setGroups(GroupBean[] groups) {
        this._groups = groups;
    }

	@JSONField(name="informations")
    public InformationTypeBean[] getInformations() {
		return _informations;
	}
	
	@JSONField(name="informations")
    public void setInformations(InformationTypeBean[] informations) {
		this._informations = informations;
	}

    /**
     * Reads the field through "this." because the field has no underscore, unlike most of the
     * others here.
     */
    @JSONField(name="newNotices")
    public InformationTypeBean[] getNewNotices() {
		return this.newNotices;
	}
	
	@JSONField(name="newNotices")
    public void setNewNotices(InformationTypeBean[] newNotices) {
		this.newNotices = newNotices;
	}
	
	/**
	 * Older-style notices use NoticeTypeBean, while newNotices uses InformationTypeBean; the two
	 * are exposed under separate keys.
	 */
	@JSONField(name="notices")
	public NoticeTypeBean[] getNotices() {
		return this.notices;
	}
	
	@JSONField(name="notices")
	public void setNotices(NoticeTypeBean[] notices) {
		this.notices = notices;
	}


	/**
	 * The key is "plusCounts", and the elements are PlusCountBean.
	 */
	@JSONField(name="plusCounts")
    public PlusCountBean[] getPlusCounts() {
		return _plusCounts;
	}
	@JSONField(name="plusCounts")
    public void setPlusCounts(PlusCountBean[] plusCounts) {
		this._plusCounts = plusCounts;
	}

	/**
	 * The last accessor pair; like the rest, it only stores and returns the reference.
	 */
	@JSONField(name="hospitalNatures") 
	public HospitalNatureBean[] getHospitalNatures() {
		return _hospitalNatures;
	}
	@JSONField(name="hospitalNatures") 
	public void setHospitalNatures(HospitalNatureBean[] hospitalNatures) {
		this._hospitalNatures = hospitalNatures;
	}

	/**
	 * Prints every field in declaration order, then the superclass's text. Arrays go through
	 * Arrays.toString, which prints "null" for an unset array and otherwise each element's
	 * toString inside brackets; single beans and strings go through StringBuilder.append, which
	 * also prints "null" when unset.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// For example, if only _myMoods is set to {"a","b"}, the output begins
		// "FetchMetadataResponse [_journeyTypes=null, _examinationTypes=null, _myMoods=[a, b],
		// _malaiseLevels=null" and ends with ", " plus super.toString() and "]".
		builder.append("FetchMetadataResponse [_journeyTypes=")
				.append(Arrays.toString(_journeyTypes))
				.append(", _examinationTypes=")
				.append(Arrays.toString(_examinationTypes)).append(", _myMoods=")
				.append(Arrays.toString(_myMoods))
				.append(", _malaiseLevels=").append(Arrays.toString(_malaiseLevels))
				.append(", _treatmentTypes=")
				.append(Arrays.toString(_treatmentTypes))
				.append(", _malaiseTypes=").append(Arrays.toString(_malaiseTypes))
				.append(", _evaluationScores=")
				.append(Arrays.toString(_evaluationScores)).append(", _painScores=")
				.append(Arrays.toString(_painScores)).append(", _diagnoses=")
				.append(Arrays.toString(_diagnoses)).append(", _memberTypes=")
				.append(Arrays.toString(_memberTypes))
				.append(", _healthcareTypes=")
				.append(Arrays.toString(_healthcareTypes))
				.append(", _healthTypes=").append(Arrays.toString(_healthTypes))
				.append(", _riskFactorsTypes=")
				.append(Arrays.toString(_riskFactorsTypes))
				.append(", _diseases=").append(Arrays.toString(_diseases))
				.append(", _resourceTypes=")
				.append(Arrays.toString(_resourceTypes)).append(", _domainTypes=")
				.append(Arrays.toString(_domainTypes))
				.append(", _treatmentDomainTypes=")
				.append(Arrays.toString(_treatmentDomainTypes))
				.append(", _outpatientTypes=")
				.append(Arrays.toString(_outpatientTypes))
				.append(", _presentTypes=")
				.append(Arrays.toString(_presentTypes)).append(", _wechatShare=")
				.append(_wechatShare).append(", _microBlogShare=")
				.append(_microBlogShare).append(", _caseMalaiseTypes=")
				.append(Arrays.toString(_caseMalaiseTypes))
				.append(", _caseZpsScores=")
				.append(Arrays.toString(_caseZpsScores))
				.append(", _tnmStagings=").append(Arrays.toString(_tnmStagings))
				.append(", _caseTypes=").append(Arrays.toString(_caseTypes))
				.append(", _skillTitles=").append(Arrays.toString(_skillTitles))
				.append(", _academicTitles=")
				.append(Arrays.toString(_academicTitles))
				.append(", _executiveTitles=")
				.append(Arrays.toString(_executiveTitles)).append(", _mentors=")
				.append(Arrays.toString(_mentors)).append(", _groups=")
				.append(Arrays.toString(_groups)).append(", notices=")
				.append(Arrays.toString(notices)).append(", newNotices=")
				.append(Arrays.toString(newNotices)).append(", _informations=")
				.append(Arrays.toString(_informations)).append(", _plusCounts=")
				.append(Arrays.toString(_plusCounts))
				.append(", _hospitalLevels=")
				.append(Arrays.toString(_hospitalLevels))
				.append(", _hospitalNatures=")
				.append(Arrays.toString(_hospitalNatures))
				.append(", _chatPrefix=").append(_chatPrefix)
				.append(", _doctorCancelReasons=")
				.append(Arrays.toString(_doctorCancelReasons))
				.append(", _expensesTypes=")
				.append(Arrays.toString(_expensesTypes))
				.append(", _serviceTypes=")
				.append(Arrays.toString(_serviceTypes)).append(", _orderStatus=")
				.append(Arrays.toString(_orderStatus)).append(", _canSeeTypes=")
				.append(Arrays.toString(_canSeeTypes)).append(", _durations=")
				.append(Arrays.toString(_durations))
				.append(", _newFansDynamicRefreshTime=")
				.append(_newFansDynamicRefreshTime).append(", _yjyContacts=")
				.append(_yjyContacts).append(", _pmdFreeCallCounts=")
				.append(Arrays.toString(_pmdFreeCallCounts)).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
