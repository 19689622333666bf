/*
 * Builds the app's one DefaultSignalClient and registers on it which response class pairs with
 * each request class, all against one base URL. A caller takes the shared object from getInstance,
 * calls init once with the base URL and a flag for the user or doctor role, and then reads the
 * configured client from getClient. init creates a compressing HTTP client, wraps it in the signal
 * client, and then runs either the long user registration list or the short doctor list. The first
 * init call fixes the URL and the role for the rest of the process, because later calls return at
 * once.
 */
package cn.pelnonex.utils;

import android.util.Log;

import cn.pelnonex.api.c2s.access.TranslateRedirectionRequest;
import cn.pelnonex.api.c2s.access.TranslateRedirectionResponse;
import cn.pelnonex.api.c2s.bookkeeper.CreatePmdOrderRequest;
import cn.pelnonex.api.c2s.bookkeeper.CreatePmdOrderResponse;
import cn.pelnonex.api.c2s.bookkeeper.EvaluateOrderRequest;
import cn.pelnonex.api.c2s.bookkeeper.EvaluateOrderResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryHistoryPmdOrdersRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryHistoryPmdOrdersResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryOrderDetailResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryPmdOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryPmdOrderDetailResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryPmdOrdersRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryPmdOrdersResponse;
import cn.pelnonex.api.c2s.bookkeeper.QueryUnpaidPmdOrderDetailRequest;
import cn.pelnonex.api.c2s.bookkeeper.QueryUnpaidPmdOrderDetailResponse;
import cn.pelnonex.api.c2s.buddy.QueryUserBuddyDynamicRequest;
import cn.pelnonex.api.c2s.buddy.QueryUserBuddyDynamicResponse;
import cn.pelnonex.api.c2s.buddy.UpdateUserBuddyDynamicReadRequest;
import cn.pelnonex.api.c2s.buddy.UpdateUserBuddyDynamicReadResponse;
import cn.pelnonex.api.c2s.common.AnswerQuestionRequest;
import cn.pelnonex.api.c2s.common.AnswerQuestionResponse;
import cn.pelnonex.api.c2s.common.AttentionDoctorRequest;
import cn.pelnonex.api.c2s.common.AttentionDoctorResponse;
import cn.pelnonex.api.c2s.common.CancelOrderRequest;
import cn.pelnonex.api.c2s.common.CancelOrderResponse;
import cn.pelnonex.api.c2s.common.ChangeMobileRequest;
import cn.pelnonex.api.c2s.common.ChangeMobileResponse;
import cn.pelnonex.api.c2s.common.DeleteOrderRequest;
import cn.pelnonex.api.c2s.common.DeleteOrderResponse;
import cn.pelnonex.api.c2s.common.DeleteQuestionAnswerRequest;
import cn.pelnonex.api.c2s.common.DeleteQuestionAnswerResponse;
import cn.pelnonex.api.c2s.common.FetchAdvertBannersRequest;
import cn.pelnonex.api.c2s.common.FetchAdvertBannersResponse;
import cn.pelnonex.api.c2s.common.FetchCitiesRequest;
import cn.pelnonex.api.c2s.common.FetchCitiesResponse;
import cn.pelnonex.api.c2s.common.FetchHospitalRequest;
import cn.pelnonex.api.c2s.common.FetchHospitalResponse;
import cn.pelnonex.api.c2s.common.FetchMetadataRequest;
import cn.pelnonex.api.c2s.common.FetchMetadataResponse;
import cn.pelnonex.api.c2s.common.FetchUnionPaySerialNumberRequest;
import cn.pelnonex.api.c2s.common.FetchUnionPaySerialNumberResponse;
import cn.pelnonex.api.c2s.common.QueryAlipayInformatioResponse;
import cn.pelnonex.api.c2s.common.QueryAlipayInformationRequest;
import cn.pelnonex.api.c2s.common.QueryCitiesByDiseaseRequest;
import cn.pelnonex.api.c2s.common.QueryCitiesByDiseaseResponse;
import cn.pelnonex.api.c2s.common.QueryCurtainRequest;
import cn.pelnonex.api.c2s.common.QueryCurtainResponse;
import cn.pelnonex.api.c2s.common.QueryDepartmentRequest;
import cn.pelnonex.api.c2s.common.QueryDepartmentResponse;
import cn.pelnonex.api.c2s.common.QueryDepartmentsRequest;
import cn.pelnonex.api.c2s.common.QueryDepartmentsResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorAnsweredQuestionsRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorAnsweredQuestionsResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorDetailResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorInteractionResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorNewDynamicMarkResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorsByDiseaseRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsByDiseaseResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorsByDoctorNameRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsByDoctorNameResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorsByHospitalRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsByHospitalResponse;
import cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesRequest;
import cn.pelnonex.api.c2s.common.QueryDoctorsFormAgreesResponse;
import cn.pelnonex.api.c2s.common.QueryExperienceRequest;
import cn.pelnonex.api.c2s.common.QueryExperienceResponse;
import cn.pelnonex.api.c2s.common.QueryHospitalRequest;
import cn.pelnonex.api.c2s.common.QueryHospitalResponse;
import cn.pelnonex.api.c2s.common.QueryHospitalsByDiseaseRequest;
import cn.pelnonex.api.c2s.common.QueryHospitalsByDiseaseResponse;
import cn.pelnonex.api.c2s.common.QueryInformationRequest;
import cn.pelnonex.api.c2s.common.QueryInformationResponse;
import cn.pelnonex.api.c2s.common.QueryInformationsRequest;
import cn.pelnonex.api.c2s.common.QueryInformationsResponse;
import cn.pelnonex.api.c2s.common.QueryNoticeRequest;
import cn.pelnonex.api.c2s.common.QueryNoticeResponse;
import cn.pelnonex.api.c2s.common.QueryNoticesRequest;
import cn.pelnonex.api.c2s.common.QueryNoticesResponse;
import cn.pelnonex.api.c2s.common.QueryOrdersRequest;
import cn.pelnonex.api.c2s.common.QueryOrdersResponse;
import cn.pelnonex.api.c2s.common.QueryPresentsRequest;
import cn.pelnonex.api.c2s.common.QueryPresentsResponse;
import cn.pelnonex.api.c2s.common.QueryQuestionAnswersRequest;
import cn.pelnonex.api.c2s.common.QueryQuestionAnswersResponse;
import cn.pelnonex.api.c2s.common.QueryQuestionBannersRequest;
import cn.pelnonex.api.c2s.common.QueryQuestionBannersResponse;
import cn.pelnonex.api.c2s.common.QueryQuestionRequest;
import cn.pelnonex.api.c2s.common.QueryQuestionResponse;
import cn.pelnonex.api.c2s.common.QueryThankNoteRequest;
import cn.pelnonex.api.c2s.common.QueryThankNoteResponse;
import cn.pelnonex.api.c2s.common.QueryThankNotesRequest;
import cn.pelnonex.api.c2s.common.QueryThankNotesResponse;
import cn.pelnonex.api.c2s.common.ResetAccountPasswordRequest;
import cn.pelnonex.api.c2s.common.ResetAccountPasswordResponse;
import cn.pelnonex.api.c2s.common.SetUpPushRequest;
import cn.pelnonex.api.c2s.common.SetUpPushResponse;
import cn.pelnonex.api.c2s.common.UpdateAccountPasswordRequest;
import cn.pelnonex.api.c2s.common.UpdateAccountPasswordResponse;
import cn.pelnonex.api.c2s.doctor.FetchActivityDetailRequest;
import cn.pelnonex.api.c2s.doctor.FetchActivityDetailResponse;
import cn.pelnonex.api.c2s.doctor.QueryUserAccountDetailRequest;
import cn.pelnonex.api.c2s.doctor.QueryUserAccountDetailResponse;
import cn.pelnonex.api.c2s.entrance.RegisterUserRequest;
import cn.pelnonex.api.c2s.entrance.RegisterUserResponse;
import cn.pelnonex.api.c2s.newpsm.CreatePatientRequest;
import cn.pelnonex.api.c2s.newpsm.CreatePatientResponse;
import cn.pelnonex.api.c2s.newpsm.DeleteCaseSubitemRequest;
import cn.pelnonex.api.c2s.newpsm.DeleteCaseSubitemResponse;
import cn.pelnonex.api.c2s.newpsm.DeleteMedicalCaseRequest;
import cn.pelnonex.api.c2s.newpsm.DeleteMedicalCaseResponse;
import cn.pelnonex.api.c2s.newpsm.DeletePatientRequest;
import cn.pelnonex.api.c2s.newpsm.DeletePatientResponse;
import cn.pelnonex.api.c2s.newpsm.QueryDiagnosisDetailRequest;
import cn.pelnonex.api.c2s.newpsm.QueryDiagnosisDetailResponse;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCaseDetailByCaseDateRequest;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCaseDetailByCaseDateResponse;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCasesRequest;
import cn.pelnonex.api.c2s.newpsm.QueryMedicalCasesResponse;
import cn.pelnonex.api.c2s.newpsm.QueryPatientDetailRequest;
import cn.pelnonex.api.c2s.newpsm.QueryPatientDetailResponse;
import cn.pelnonex.api.c2s.newpsm.QueryPatientsRequest;
import cn.pelnonex.api.c2s.newpsm.QueryPatientsResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseExaminationRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseExaminationResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMalaiseRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMalaiseResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMedicineRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMedicineResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMemoRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseMemoResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseTreatmentRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateCaseTreatmentResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateDiagnosisRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateDiagnosisResponse;
import cn.pelnonex.api.c2s.newpsm.UpdateMedicalCaseRequest;
import cn.pelnonex.api.c2s.newpsm.UpdateMedicalCaseResponse;
import cn.pelnonex.api.c2s.newpsm.UpdatePatientRequest;
import cn.pelnonex.api.c2s.newpsm.UpdatePatientResponse;
import cn.pelnonex.api.c2s.notify.AlipayCompleteRequest;
import cn.pelnonex.api.c2s.notify.AlipayCompleteResponse;
import cn.pelnonex.api.c2s.pmd.ApplyCallRequest;
import cn.pelnonex.api.c2s.pmd.ApplyCallResponse;
import cn.pelnonex.api.c2s.pmd.InvitationDoctorOpenPmdRequest;
import cn.pelnonex.api.c2s.pmd.InvitationDoctorOpenPmdResponse;
import cn.pelnonex.api.c2s.pmd.QueryCallRecordsRequest;
import cn.pelnonex.api.c2s.pmd.QueryCallRecordsResponse;
import cn.pelnonex.api.c2s.pmd.QueryLastestPmdCallRecordRequest;
import cn.pelnonex.api.c2s.pmd.QueryLastestPmdCallRecordResponse;
import cn.pelnonex.api.c2s.pmd.QueryNeedShowCallNoviceGuideRequest;
import cn.pelnonex.api.c2s.pmd.QueryNeedShowCallNoviceGuideResponse;
import cn.pelnonex.api.c2s.pmd.QueryPmdCallRecordsRequest;
import cn.pelnonex.api.c2s.pmd.QueryPmdCallRecordsResponse;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceRequest;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceResponse;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Request;
import cn.pelnonex.api.c2s.profile.QueryChargeServiceV2Response;
import cn.pelnonex.api.c2s.profile.QueryDoctorInformationDetailRequest;
import cn.pelnonex.api.c2s.profile.QueryDoctorInformationDetailResponse;
import cn.pelnonex.api.c2s.profile.QueryDoctorInformationsRequest;
import cn.pelnonex.api.c2s.profile.QueryDoctorInformationsResponse;
import cn.pelnonex.api.c2s.profile.QueryExperiencesRequest;
import cn.pelnonex.api.c2s.profile.QueryExperiencesResponse;
import cn.pelnonex.api.c2s.psm.CreateCustomMedicineRequest;
import cn.pelnonex.api.c2s.psm.CreateCustomMedicineResponse;
import cn.pelnonex.api.c2s.psm.DeleteMedicineRequest;
import cn.pelnonex.api.c2s.psm.DeleteMedicineResponse;
import cn.pelnonex.api.c2s.psm.QueryMedicinesRequest;
import cn.pelnonex.api.c2s.psm.QueryMedicinesResponse;
import cn.pelnonex.api.c2s.psm.SearchMedicinesRequest;
import cn.pelnonex.api.c2s.psm.SearchMedicinesResponse;
import cn.pelnonex.api.c2s.resource.GuestLoginRequest;
import cn.pelnonex.api.c2s.resource.GuestLoginResponse;
import cn.pelnonex.api.c2s.search.SerachDoctorsRequest;
import cn.pelnonex.api.c2s.search.SerachDoctorsResponse;
import cn.pelnonex.api.c2s.search.SerachHospitalsRequest;
import cn.pelnonex.api.c2s.search.SerachHospitalsResponse;
import cn.pelnonex.api.c2s.search.SerachQuestionsRequest;
import cn.pelnonex.api.c2s.search.SerachQuestionsResponse;
import cn.pelnonex.api.c2s.sms.MatchSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.MatchSmsCodeResponse;
import cn.pelnonex.api.c2s.sms.SendAccountSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.SendAccountSmsCodeResponse;
import cn.pelnonex.api.c2s.sms.SendChangeMobileSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.SendChangeMobileSmsCodeResponse;
import cn.pelnonex.api.c2s.sms.SendResetPasswordSmsCodeRequest;
import cn.pelnonex.api.c2s.sms.SendResetPasswordSmsCodeResponse;
import cn.pelnonex.api.c2s.user.AskQuestionRequest;
import cn.pelnonex.api.c2s.user.AskQuestionResponse;
import cn.pelnonex.api.c2s.user.CreateConsultOrderRequest;
import cn.pelnonex.api.c2s.user.CreateConsultOrderResponse;
import cn.pelnonex.api.c2s.user.CreateReservationOrderRequest;
import cn.pelnonex.api.c2s.user.CreateReservationOrderResponse;
import cn.pelnonex.api.c2s.user.DeleteQuestionRequest;
import cn.pelnonex.api.c2s.user.DeleteQuestionResponse;
import cn.pelnonex.api.c2s.user.FetchActivityForPatientRequest;
import cn.pelnonex.api.c2s.user.FetchActivityForPatientResponse;
import cn.pelnonex.api.c2s.user.QueryDoctorDetailByChatIdRequest;
import cn.pelnonex.api.c2s.user.QueryDoctorDetailByChatIdResponse;
import cn.pelnonex.api.c2s.user.QueryMyAttentionDoctorsRequest;
import cn.pelnonex.api.c2s.user.QueryMyAttentionDoctorsResponse;
import cn.pelnonex.api.c2s.user.QueryMyDoctorsRequest;
import cn.pelnonex.api.c2s.user.QueryMyDoctorsResponse;
import cn.pelnonex.api.c2s.user.QueryMyQuestionsRequest;
import cn.pelnonex.api.c2s.user.QueryMyQuestionsResponse;
import cn.pelnonex.api.c2s.user.QueryOthersQuestionsRequest;
import cn.pelnonex.api.c2s.user.QueryOthersQuestionsResponse;
import cn.pelnonex.api.c2s.user.QueryRecommendCitiesRequest;
import cn.pelnonex.api.c2s.user.QueryRecommendCitiesResponse;
import cn.pelnonex.api.c2s.user.QueryRecommendDoctorsRequest;
import cn.pelnonex.api.c2s.user.QueryRecommendDoctorsResponse;
import cn.pelnonex.api.c2s.user.QueryRecommendHospitalsRequest;
import cn.pelnonex.api.c2s.user.QueryRecommendHospitalsResponse;
import cn.pelnonex.api.c2s.user.QueryRemindOrdersRequest;
import cn.pelnonex.api.c2s.user.QueryRemindOrdersResponse;
import cn.pelnonex.api.c2s.user.QueryReservationPlusViewRequest;
import cn.pelnonex.api.c2s.user.QueryReservationPlusViewResponse;
import cn.pelnonex.api.c2s.user.QueryUserActivitiesRequest;
import cn.pelnonex.api.c2s.user.QueryUserActivitiesResponse;
import cn.pelnonex.api.c2s.user.QueryUserDynamicsRequest;
import cn.pelnonex.api.c2s.user.QueryUserDynamicsResponse;
import cn.pelnonex.api.c2s.user.QueryUserInformationDegreeRequest;
import cn.pelnonex.api.c2s.user.QueryUserInformationDegreeResponse;
import cn.pelnonex.api.c2s.user.SearchOthersQuestionsRequest;
import cn.pelnonex.api.c2s.user.SearchOthersQuestionsResponse;
import cn.pelnonex.api.c2s.user.SendPresentRequest;
import cn.pelnonex.api.c2s.user.SendPresentResponse;
import cn.pelnonex.api.c2s.user.UpdateAttentionDetailRequest;
import cn.pelnonex.api.c2s.user.UpdateAttentionDetailResponse;
import cn.pelnonex.api.c2s.user.UpdateConsultOrderMultiMediasRequest;
import cn.pelnonex.api.c2s.user.UpdateConsultOrderMultiMediasResponse;
import cn.pelnonex.api.c2s.user.UpdateHealthyDetailRequest;
import cn.pelnonex.api.c2s.user.UpdateHealthyDetailResponse;
import cn.pelnonex.api.c2s.user.UpdateQuestionRequest;
import cn.pelnonex.api.c2s.user.UpdateQuestionResponse;
import cn.pelnonex.api.c2s.user.UpdateRecommendInformationRequest;
import cn.pelnonex.api.c2s.user.UpdateRecommendInformationResponse;
import cn.pelnonex.api.c2s.user.UpdateUserAccountRequest;
import cn.pelnonex.api.c2s.user.UpdateUserAccountResponse;
import cn.pelnonex.api.c2s.user.UserLoginRequest;
import cn.pelnonex.api.c2s.user.UserLoginResponse;
import cn.pelnonex.api.c2s.user.WriteExperienceRequest;
import cn.pelnonex.api.c2s.user.WriteExperienceResponse;
import cn.pelnonex.api.c2s.user.WriteThankNoteRequest;
import cn.pelnonex.api.c2s.user.WriteThankNoteResponse;

import static org.jocean.http.Feature.ENABLE_COMPRESSOR;
import org.jocean.http.client.HttpClient;
import static org.jocean.http.client.Outbound.ENABLE_MULTIPART;
import org.jocean.http.client.impl.DefaultHttpClient;
import org.jocean.http.rosa.impl.DefaultSignalClient;

/**
 * State lives in two scopes: the two client fields are static and shared by the class, while the
 * init guard and the base URL belong to the instance. getInstance hands out one instance, so in
 * normal use both scopes describe the same single configuration.
 */
public class HttpClientUtils {
	/**
	 * Created on first demand by getInstance and then kept. It stays null until that first call.
	 */
	private static HttpClientUtils _httpClientUtils = null;
	/**
	 * Written only inside init, so it is null until init has run. Until then getClient returns
	 * null, and either registration method would fail on its first call. It is volatile so that a
	 * thread calling getClient sees the client once another thread has assigned it.
	 */
	private static volatile DefaultSignalClient _client;
	/**
	 * The transport under the signal client, built with compression enabled. In this class it is
	 * used only to construct _client.
	 */
	private static HttpClient _httpClient;
	/**
	 * Set to true by the first init call, so every later call on this instance returns before
	 * touching the clients, the URL or the registrations.
	 */
	private boolean _inited = false;
	/**
	 * The single endpoint base passed to every registration in both role lists. Only the first
	 * init call assigns it.
	 */
	private String _baseUrl;

	/**
	 * Leaves every field at its default. Nothing is configured until init runs, so an instance
	 * made here has no URL and registers nothing by itself.
	 */
	public HttpClientUtils() {

	}

	/**
	 * Returns the same object on every call after the first. The lock is only taken while the
	 * instance is still null, so later calls are cheap and never wait.
	 */
	public static HttpClientUtils getInstance() {
		// Fast path without the lock: once the instance exists, the method returns straight away.
		if (_httpClientUtils == null) {
			// Threads that all saw null line up here, and only the first one through builds the
			// object.
			synchronized (HttpClientUtils.class) {
				// Checked again inside the lock because another thread may have built the instance
				// while this one waited. Without this check, two racing first calls would each
				// create an object.
				if (_httpClientUtils == null) {
					// Logs at verbose level under the "devlog" tag only when the instance is
					// created, which the double check limits to once.
					Log.v("devlog", "未初始化");
					_httpClientUtils = new HttpClientUtils();
				}
			}
		}
		// Never null here: either an earlier call or the block above has assigned it.
		return _httpClientUtils;
	}

	/**
	 * Synchronized so that two concurrent first calls cannot both pass the _inited check and build
	 * two clients. It returns true on every path, so the result does not tell a first call from a
	 * repeat, nor whether the registrations completed.
	 */
	public synchronized boolean init(String baseUrl, boolean isUser) {
		// Repeat calls are ignored, whatever their arguments. For example, init("a", true)
		// followed by init("b", false) keeps base URL "a" and the user registrations, and the
		// second call still returns true.
		if (_inited) {
			return true;
		} else {
			// The flag is raised before the clients are built. A call that throws part-way
			// therefore still counts as done, and later calls on this instance will not run the
			// setup again.
			_inited = true;
		}
		// Must be assigned before either registration method runs, because each registration
		// passes this._baseUrl as its URL.
		this._baseUrl = baseUrl;
		// Compression is enabled here for the transport, and it is also passed again on every
		// request-type registration below.
		_httpClient = new DefaultHttpClient(ENABLE_COMPRESSOR);
		// Order matters: the signal client wraps _httpClient, so the transport must exist first,
		// and the registration branch below needs _client to be non-null.
		_client = new DefaultSignalClient(_httpClient);

		// Exactly one branch runs. A process that first calls init with true gets only the user
		// list, and one that first calls init with false gets only the doctor list, for its whole
		// lifetime.
		if (isUser) {
			initHttpClientForUser();
		} else {
			initHttpClientForDoctor();
		}
		// Reached whether or not the registration method caught an exception, because each method
		// handles its own failures internally.
		return true;
	}

	/**
	 * Registers request/response class pairs for the user role. Each call gives the request class,
	 * its response class, the shared base URL and the features for that type. Precondition: init
	 * has already set _client and _baseUrl. If this runs earlier, the first call hits a null
	 * _client, and the exception is caught and printed below.
	 */
	public void initHttpClientForUser() {
		// One try covers the whole list. An exception from any single registration skips every
		// registration after it, and the pairs registered before it stay registered.
		try {
			// The basic lookup pairs come first, using compression only, like most entries in this
			// list.
			_client.registerRequestType(FetchMetadataRequest.class,
					FetchMetadataResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(FetchCitiesRequest.class,
					FetchCitiesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The login pair is registered with compression only. All user-role request types
			// share the same base URL, so a change to _baseUrl moves every one of them.
			_client.registerRequestType(UserLoginRequest.class,
					UserLoginResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryQuestionBannersRequest.class,
					QueryQuestionBannersResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryUserInformationDegreeRequest.class,
					QueryUserInformationDegreeResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryUserDynamicsRequest.class,
					QueryUserDynamicsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// ENABLE_MULTIPART is added on top of compression for this pair and for the next one.
			// Requests of these types are therefore configured for multipart bodies, while plain
			// query types carry only the compressor feature.
			_client.registerRequestType(CreateConsultOrderRequest.class,
					CreateConsultOrderResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR, ENABLE_MULTIPART);
			// The request class name is long enough that the call is split across lines; the
			// arguments follow the same order as every other registration.
			_client.registerRequestType(
					UpdateConsultOrderMultiMediasRequest.class,
					UpdateConsultOrderMultiMediasResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR, ENABLE_MULTIPART);
			// The question ask, update, delete and list pairs are registered one after another,
			// each with compression only.
			_client.registerRequestType(AskQuestionRequest.class,
					AskQuestionResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateQuestionRequest.class,
					UpdateQuestionResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(DeleteQuestionRequest.class,
					DeleteQuestionResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryMyQuestionsRequest.class,
					QueryMyQuestionsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(DeleteQuestionAnswerRequest.class,
					DeleteQuestionAnswerResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryOthersQuestionsRequest.class,
					QueryOthersQuestionsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(SearchOthersQuestionsRequest.class,
					SearchOthersQuestionsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryMyDoctorsRequest.class,
					QueryMyDoctorsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryQuestionRequest.class,
					QueryQuestionResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryQuestionAnswersRequest.class,
					QueryQuestionAnswersResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(AnswerQuestionRequest.class,
					AnswerQuestionResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The hospital, department and doctor lookup pairs start here. None of these pairs
			// takes the multipart feature.
			_client.registerRequestType(FetchHospitalRequest.class,
					FetchHospitalResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDepartmentsRequest.class,
					QueryDepartmentsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryHospitalRequest.class,
					QueryHospitalResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorsByHospitalRequest.class,
					QueryDoctorsByHospitalResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDepartmentRequest.class,
					QueryDepartmentResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorsFormAgreesRequest.class,
					QueryDoctorsFormAgreesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryCitiesByDiseaseRequest.class,
					QueryCitiesByDiseaseResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorsByDiseaseRequest.class,
					QueryDoctorsByDiseaseResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorsByDoctorNameRequest.class,
					QueryDoctorsByDoctorNameResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorDetailRequest.class,
					QueryDoctorDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The three search pairs use the class names exactly as spelled, Serach included,
			// because those are the types imported above.
			_client.registerRequestType(SerachDoctorsRequest.class,
					SerachDoctorsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(SerachHospitalsRequest.class,
					SerachHospitalsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(SerachQuestionsRequest.class,
					SerachQuestionsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryUserActivitiesRequest.class,
					QueryUserActivitiesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The order pairs start here, each registered with compression only.
			_client.registerRequestType(QueryOrdersRequest.class,
					QueryOrdersResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			// This pair is also registered in the doctor list, so a client built for either role
			// has the order-detail request type.
			_client.registerRequestType(QueryOrderDetailRequest.class,
					QueryOrderDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The account update pair is one of the few non-medical types that also carries
			// ENABLE_MULTIPART.
			_client.registerRequestType(UpdateUserAccountRequest.class,
					UpdateUserAccountResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR, ENABLE_MULTIPART);
			_client.registerRequestType(CancelOrderRequest.class,
					CancelOrderResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(DeleteOrderRequest.class,
					DeleteOrderResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryRemindOrdersRequest.class,
					QueryRemindOrdersResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The push setup, password, SMS and mobile-change pairs follow, each with compression
			// only.
			_client.registerRequestType(SetUpPushRequest.class,
					SetUpPushResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateAccountPasswordRequest.class,
					UpdateAccountPasswordResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateAccountPasswordRequest.class,
					UpdateAccountPasswordResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateAccountPasswordRequest.class,
					UpdateAccountPasswordResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(SendChangeMobileSmsCodeRequest.class,
					SendChangeMobileSmsCodeResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(MatchSmsCodeRequest.class,
					MatchSmsCodeResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(ChangeMobileRequest.class,
					ChangeMobileResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			// The pairs for the doctor detail by chat id, the health and attention updates, and
			// the attention list follow.
			_client.registerRequestType(QueryDoctorDetailByChatIdRequest.class,
					QueryDoctorDetailByChatIdResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateHealthyDetailRequest.class,
					UpdateHealthyDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateAttentionDetailRequest.class,
					UpdateAttentionDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryMyAttentionDoctorsRequest.class,
					QueryMyAttentionDoctorsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(FetchAdvertBannersRequest.class,
					FetchAdvertBannersResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryMyAttentionDoctorsRequest.class,
					QueryMyAttentionDoctorsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorInteractionRequest.class,
					QueryDoctorInteractionResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(AttentionDoctorRequest.class,
					AttentionDoctorResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryThankNotesRequest.class,
					QueryThankNotesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryExperiencesRequest.class,
					QueryExperiencesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(SendPresentRequest.class,
					SendPresentResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryReservationPlusViewRequest.class,
					QueryReservationPlusViewResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(
					QueryDoctorAnsweredQuestionsRequest.class,
					QueryDoctorAnsweredQuestionsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The notice and information pairs, list and single, are registered back to back with
			// compression only.
			_client.registerRequestType(QueryNoticesRequest.class,
					QueryNoticesResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryNoticeRequest.class,
					QueryNoticeResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryInformationsRequest.class,
					QueryInformationsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryInformationRequest.class,
					QueryInformationResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(CreateReservationOrderRequest.class,
					CreateReservationOrderResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateRecommendInformationRequest.class,
					UpdateRecommendInformationResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryRecommendDoctorsRequest.class,
					QueryRecommendDoctorsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryThankNoteRequest.class,
					QueryThankNoteResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(WriteThankNoteRequest.class,
					WriteThankNoteResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryExperienceRequest.class,
					QueryExperienceResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(WriteExperienceRequest.class,
					WriteExperienceResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The response class is passed with its name exactly as it is declared,
			// QueryAlipayInformatioResponse, since that is the imported type.
			_client.registerRequestType(QueryAlipayInformationRequest.class,
					QueryAlipayInformatioResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(FetchUnionPaySerialNumberRequest.class,
					FetchUnionPaySerialNumberResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The patient pairs start here. Create and update take multipart as well as
			// compression, while the query and delete pairs take compression only.
			_client.registerRequestType(QueryPatientsRequest.class,
					QueryPatientsResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryPatientDetailRequest.class,
					QueryPatientDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// ENABLE_MULTIPART is listed after compression here. The feature arguments come after
			// the URL and can hold one or more values, as these calls with one and with two
			// features show.
			_client.registerRequestType(CreatePatientRequest.class,
					CreatePatientResponse.class, this._baseUrl, ENABLE_COMPRESSOR,
					ENABLE_MULTIPART);
			_client.registerRequestType(UpdatePatientRequest.class,
					UpdatePatientResponse.class, this._baseUrl, ENABLE_COMPRESSOR,
					ENABLE_MULTIPART);
			_client.registerRequestType(DeletePatientRequest.class,
					DeletePatientResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryPresentsRequest.class,
					QueryPresentsResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorInteractionRequest.class,
					QueryDoctorInteractionResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The pairs for the account SMS code, registration, guest login and password reset are
			// all registered against the same base URL as the logged-in request types.
			_client.registerRequestType(SendAccountSmsCodeRequest.class,
					SendAccountSmsCodeResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(MatchSmsCodeRequest.class,
					MatchSmsCodeResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(RegisterUserRequest.class,
					RegisterUserResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(GuestLoginRequest.class,
					GuestLoginResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(SendResetPasswordSmsCodeRequest.class,
					SendResetPasswordSmsCodeResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(ResetAccountPasswordRequest.class,
					ResetAccountPasswordResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(TranslateRedirectionRequest.class,
					TranslateRedirectionResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(AlipayCompleteRequest.class,
					AlipayCompleteResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(FetchUnionPaySerialNumberRequest.class,
					FetchUnionPaySerialNumberResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorNewDynamicMarkRequest.class,
					QueryDoctorNewDynamicMarkResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryHospitalsByDiseaseRequest.class,
					QueryHospitalsByDiseaseResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryRecommendHospitalsRequest.class,
					QueryRecommendHospitalsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryRecommendCitiesRequest.class,
					QueryRecommendCitiesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(FetchActivityForPatientRequest.class,
					FetchActivityForPatientResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(FetchActivityDetailRequest.class,
					FetchActivityDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The medical case pairs start here. The diagnosis and case-date queries come first,
			// with compression only.
			_client.registerRequestType(QueryDiagnosisDetailRequest.class,
					QueryDiagnosisDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(
					QueryMedicalCaseDetailByCaseDateRequest.class,
					QueryMedicalCaseDetailByCaseDateResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryMedicalCasesRequest.class,
					QueryMedicalCasesResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			// From this pair through the treatment pair, each case-subitem update is registered
			// with ENABLE_MULTIPART. The whole-case and diagnosis updates that follow are
			// registered with compression only.
			_client.registerRequestType(UpdateCaseMedicineRequest.class,
					UpdateCaseMedicineResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR, ENABLE_MULTIPART);
			_client.registerRequestType(UpdateCaseExaminationRequest.class,
					UpdateCaseExaminationResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR, ENABLE_MULTIPART);
			_client.registerRequestType(UpdateCaseMalaiseRequest.class,
					UpdateCaseMalaiseResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR, ENABLE_MULTIPART);
			_client.registerRequestType(UpdateCaseRequest.class,
					UpdateCaseResponse.class, this._baseUrl, ENABLE_COMPRESSOR,
					ENABLE_MULTIPART);
			_client.registerRequestType(UpdateCaseMemoRequest.class,
					UpdateCaseMemoResponse.class, this._baseUrl, ENABLE_COMPRESSOR,
					ENABLE_MULTIPART);
			_client.registerRequestType(UpdateCaseTreatmentRequest.class,
					UpdateCaseTreatmentResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR, ENABLE_MULTIPART);
			// Unlike the case-subitem updates just above, this pair has no multipart feature.
			_client.registerRequestType(UpdateMedicalCaseRequest.class,
					UpdateMedicalCaseResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateDiagnosisRequest.class,
					UpdateDiagnosisResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The medicine query, delete, search and custom-create pairs, together with the case
			// delete pairs, all use compression only.
			_client.registerRequestType(QueryMedicinesRequest.class,
					QueryMedicinesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(DeleteMedicineRequest.class,
					DeleteMedicineResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(SearchMedicinesRequest.class,
					SearchMedicinesResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(DeleteMedicalCaseRequest.class,
					DeleteMedicalCaseResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(DeleteCaseSubitemRequest.class,
					DeleteCaseSubitemResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(CreateCustomMedicineRequest.class,
					CreateCustomMedicineResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryCurtainRequest.class,
					QueryCurtainResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			// The pmd order pairs start here. Current orders, history orders and evaluation are
			// each registered with compression only.
			_client.registerRequestType(QueryPmdOrdersRequest.class,
					QueryPmdOrdersResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryHistoryPmdOrdersRequest.class,
					QueryHistoryPmdOrdersResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(EvaluateOrderRequest.class,
					EvaluateOrderResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryChargeServiceRequest.class,
					QueryChargeServiceResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// This call-records pair is also registered in the doctor list.
			_client.registerRequestType(QueryCallRecordsRequest.class,
					QueryCallRecordsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryPmdCallRecordsRequest.class,
					QueryPmdCallRecordsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// Order creation here carries ENABLE_MULTIPART, unlike the other pmd query pairs
			// around it.
			_client.registerRequestType(CreatePmdOrderRequest.class,
					CreatePmdOrderResponse.class, this._baseUrl, ENABLE_COMPRESSOR,
					ENABLE_MULTIPART);
			_client.registerRequestType(InvitationDoctorOpenPmdRequest.class,
					InvitationDoctorOpenPmdResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The apply-call pair is also registered in the doctor list, so both roles have it.
			_client.registerRequestType(ApplyCallRequest.class,
					ApplyCallResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryDoctorInformationsRequest.class,
					QueryDoctorInformationsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(
					QueryDoctorInformationDetailRequest.class,
					QueryDoctorInformationDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The V2 charge-service pair is registered separately from the older charge-service
			// pair above, so each request class keeps its own response class.
			_client.registerRequestType(QueryChargeServiceV2Request.class,
					QueryChargeServiceV2Response.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// This pmd order-detail pair is also registered in the doctor list.
			_client.registerRequestType(QueryPmdOrderDetailRequest.class,
					QueryPmdOrderDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryUnpaidPmdOrderDetailRequest.class,
					QueryUnpaidPmdOrderDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(
					QueryNeedShowCallNoviceGuideRequest.class,
					QueryNeedShowCallNoviceGuideResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryLastestPmdCallRecordRequest.class,
					QueryLastestPmdCallRecordResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// The last two pairs cover the buddy dynamic query and its read update. An exception
			// before this point would leave both unregistered.
			_client.registerRequestType(QueryUserBuddyDynamicRequest.class,
					QueryUserBuddyDynamicResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(UpdateUserBuddyDynamicReadRequest.class,
					UpdateUserBuddyDynamicReadResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			
		} catch (Exception e) {
			// The exception is only printed, not rethrown. init still returns true, and the client
			// keeps every pair registered before the failing call.
			e.printStackTrace();
		}

	}

	/**
	 * Registers the short doctor-role list against the same base URL. Four of these pairs also
	 * appear in the user list, while QueryUserAccountDetail is registered only here. It has the
	 * same precondition as the user method: init must already have set _client and _baseUrl.
	 */
	public void initHttpClientForDoctor() {
		// A failure in any of these calls skips the remaining doctor registrations, just as in the
		// user list.
		try {
				//医生端已经暴露接口
			_client.registerRequestType(ApplyCallRequest.class,
					ApplyCallResponse.class, this._baseUrl, ENABLE_COMPRESSOR);
			// This order-detail pair is shared with the user list, so both roles build it with the
			// same response class and features.
			_client.registerRequestType(QueryOrderDetailRequest.class,
					QueryOrderDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryCallRecordsRequest.class,
					QueryCallRecordsResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			_client.registerRequestType(QueryPmdOrderDetailRequest.class,
					QueryPmdOrderDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
			// This is the only place in this class that registers QueryUserAccountDetail. A client
			// set up through the user branch never gets this request type.
			_client.registerRequestType(QueryUserAccountDetailRequest.class,
					QueryUserAccountDetailResponse.class, this._baseUrl,
					ENABLE_COMPRESSOR);
		} catch (Exception e) {
			// It is handled as in the user method: printed only, with init still reporting true.
			e.printStackTrace();
		}

	}

	/**
	 * Returns the shared static client, whichever instance the method is called on. It is null
	 * until init has run, so callers should call init before this.
	 */
	public DefaultSignalClient getClient() {
		return _client;
	}
}
