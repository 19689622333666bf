/*
 * Builds one HTTP transport with compression turned on, wraps it in a DefaultSignalClient, and
 * registers on that wrapper a fixed list of request classes. Each request class is paired with the
 * response class expected back and a common address string. Callers run init once: it creates both
 * clients and then runs initHttpClient to fill the registrations, and afterwards getClient hands
 * out that same wrapper. Most request types are registered with only the address. Eleven
 * upload-style types also pass compressor, multipart and progressive options. The init flag, the
 * two client references and the registrations belong to one instance and are shared by every
 * caller of getClient on it.
 */
package cn.pelnonex.onco.utils;

import android.content.Context;

import cn.pelnonex.api.c2s.access.TranslateRedirectionRequest;
import cn.pelnonex.api.c2s.access.TranslateRedirectionResponse;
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
import cn.pelnonex.api.c2s.common.QueryExperiencesRequest;
import cn.pelnonex.api.c2s.common.QueryExperiencesResponse;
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
import cn.pelnonex.api.c2s.common.QueryOrderDetailRequest;
import cn.pelnonex.api.c2s.common.QueryOrderDetailResponse;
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

import org.jocean.http.Feature;
import org.jocean.http.client.HttpClient;
import org.jocean.http.client.Outbound;
import org.jocean.http.client.impl.DefaultHttpClient;
import org.jocean.http.rosa.impl.DefaultSignalClient;

/**
 * Nothing here is static, so callers that need the same registered wrapper must share the instance
 * on which init ran. A second instance starts with its own unset flag and null clients.
 */
public class HttpClientUtils {
	/**
	 * Set only inside the synchronized init and never cleared, so only the first init call builds
	 * clients. It is flipped before the constructors run, so if a constructor throws, the flag
	 * stays true while both client fields stay null, and later init calls return true without
	 * building anything.
	 */
	private boolean _inited = false;
	/**
	 * Transport created with ENABLE_COMPRESSOR. In this class it is read only once, to be handed
	 * to the DefaultSignalClient constructor.
	 */
	private HttpClient _httpClient;
	/**
	 * Null until the first init reaches the line that builds it. initHttpClient registers onto it
	 * and getClient returns it, and neither of those two methods takes the lock that init holds.
	 */
	private DefaultSignalClient _client;

	/**
	 * Synchronized so that two threads calling at the same moment cannot both see the flag unset
	 * and build two client pairs. It returns true on every call that completes, whether it built
	 * the clients or found them already built, so the result does not tell the caller which of the
	 * two happened.
	 */
	public synchronized boolean init(final Context context) {
		// Only the first call enters this block. Later calls skip straight to the return and leave
		// the clients and registrations from the first call in place.
		if (!_inited) {
			_inited = true;
			 // ENABLE_COMPRESSOR is given here when the transport itself is constructed. The
			 // upload registrations below pass the same feature again, next to their multipart
			 // options.
			 this._httpClient = new DefaultHttpClient(Feature.ENABLE_COMPRESSOR);
			 // The wrapper must exist before initHttpClient runs, because every registration goes
			 // through _client. With these two steps swapped, the first registration would be
			 // called on a null reference, and the catch in that method would leave the whole list
			 // unregistered.
			 this._client = new DefaultSignalClient(_httpClient);
			 // Registration runs while the init lock is still held, so a second thread blocked in
			 // init returns only after the list has been worked through. getClient takes no lock,
			 // so it gives callers no such wait.
			 initHttpClient();
		}
		// Reached on both the first and later calls. Exceptions from initHttpClient never surface
		// here because that method catches them itself.
		return true;
	}
	
	/**
	 * Public and unsynchronized, and it depends on init having set _client first. Called earlier,
	 * the first call on the null field throws a NullPointerException that the catch below absorbs,
	 * so nothing is registered and the caller sees no error. Called again after init, it runs
	 * every registration a second time on the same wrapper.
	 */
	public void initHttpClient(){
		// A single try covers the whole list, so an exception from any one registration skips
		// every entry after it while the entries before it stay registered. For example, a throw
		// on the fortieth call leaves thirty-nine pairs in place and the rest absent.
		try {
			// Register Request & Response Type
			_client.registerRequestType(FetchMetadataRequest.class,
					FetchMetadataResponse.class, "http://api.service.example");
			// Plain entries like this pass only three arguments: the request class, the response
			// class and the shared address string. They get none of the extra options given to the
			// upload entries further down.
			_client.registerRequestType(FetchCitiesRequest.class,
					FetchCitiesResponse.class, "http://api.service.example");
			_client.registerRequestType(UserLoginRequest.class,
					UserLoginResponse.class, "http://api.service.example");
			_client.registerRequestType(QueryQuestionBannersRequest.class,
					QueryQuestionBannersResponse.class,
					"http://api.service.example");
			_client.registerRequestType(QueryUserInformationDegreeRequest.class,
					QueryUserInformationDegreeResponse.class,
					"http://api.service.example");
			_client.registerRequestType(QueryUserDynamicsRequest.class,
					QueryUserDynamicsResponse.class, "http://api.service.example");
			// First of the upload entries. Besides the address it passes ENABLE_COMPRESSOR,
			// ENABLE_MULTIPART and a new ENABLE_PROGRESSIVE built with 100l. All eleven upload
			// entries in this method pass these same three options with the same 100l argument,
			// each creating its own ENABLE_PROGRESSIVE instance.
			_client.registerRequestType(CreateConsultOrderRequest.class,
					CreateConsultOrderResponse.class,
					"http://api.service.example",
					Feature.ENABLE_COMPRESSOR, Outbound.ENABLE_MULTIPART,
					new Outbound.ENABLE_PROGRESSIVE(100l));
			 // Registered with exactly the options of the consult-order creation entry above it.
			 // The two consult-order types therefore share the same multipart and progressive
			 // settings.
			 _client.registerRequestType(UpdateConsultOrderMultiMediasRequest.class,
					 UpdateConsultOrderMultiMediasResponse.class,
					 "http://api.service.example",
					 Feature.ENABLE_COMPRESSOR, Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 // Asking, updating and deleting a question all use the plain three-argument form.
			 // None of them is given the multipart option, unlike the consult-order types just
			 // above.
			 _client.registerRequestType(AskQuestionRequest.class,
					 AskQuestionResponse.class, "http://api.service.example");
			 _client.registerRequestType(UpdateQuestionRequest.class,
					 UpdateQuestionResponse.class, "http://api.service.example");
			 _client.registerRequestType(DeleteQuestionRequest.class,
					 DeleteQuestionResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryMyQuestionsRequest.class,
					 QueryMyQuestionsResponse.class, "http://api.service.example");
			 _client.registerRequestType(DeleteQuestionAnswerRequest.class,
					 DeleteQuestionAnswerResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryOthersQuestionsRequest.class,
					 QueryOthersQuestionsResponse.class, "http://api.service.example");
			 _client.registerRequestType(SearchOthersQuestionsRequest.class,
					 SearchOthersQuestionsResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryMyDoctorsRequest.class,
					 QueryMyDoctorsResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryQuestionRequest.class,
					 QueryQuestionResponse.class, "http://api.service.example");
			 // Answer listing and answering sit beside the question lookups. They are still plain
			 // pairs, and no option beyond the address is passed for either.
			 _client.registerRequestType(QueryQuestionAnswersRequest.class,
					 QueryQuestionAnswersResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(AnswerQuestionRequest.class,
					 AnswerQuestionResponse.class, "http://api.service.example");
			 // Hospital, department and doctor lookups start here. Each is a read keyed only by
			 // its own request class, so each one needs just the plain form.
			 _client.registerRequestType(FetchHospitalRequest.class,
					 FetchHospitalResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryDepartmentsRequest.class,
					 QueryDepartmentsResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryHospitalRequest.class,
					 QueryHospitalResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryDoctorsByHospitalRequest.class,
					 QueryDoctorsByHospitalResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryDepartmentRequest.class,
					 QueryDepartmentResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryDoctorsFormAgreesRequest.class,
					 QueryDoctorsFormAgreesResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryCitiesByDiseaseRequest.class,
					 QueryCitiesByDiseaseResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryDoctorsByDiseaseRequest.class,
					 QueryDoctorsByDiseaseResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryDoctorsByDoctorNameRequest.class,
					 QueryDoctorsByDoctorNameResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryDoctorDetailRequest.class,
					 QueryDoctorDetailResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(SerachDoctorsRequest.class,
					 SerachDoctorsResponse.class, "http://api.service.example");
			 _client.registerRequestType(SerachHospitalsRequest.class,
					 SerachHospitalsResponse.class, "http://api.service.example");
			 _client.registerRequestType(SerachQuestionsRequest.class,
					 SerachQuestionsResponse.class, "http://api.service.example");
			 // Activity and order reads are plain pairs. The next entry that takes upload options
			 // is the account update a few lines further on.
			 _client.registerRequestType(QueryUserActivitiesRequest.class,
					 QueryUserActivitiesResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryOrdersRequest.class,
					 QueryOrdersResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryOrderDetailRequest.class,
					 QueryOrderDetailResponse.class, "http://api.service.example");
			 // The only account type registered with the upload options. The password,
			 // mobile-number and SMS-code entries that follow all use the plain form, so changing
			 // any of those to carry a multipart body means editing its own registration.
			 _client.registerRequestType(UpdateUserAccountRequest.class,
					 UpdateUserAccountResponse.class,
					 "http://api.service.example",
					 Feature.ENABLE_COMPRESSOR, Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 // Cancelling and deleting an order are plain pairs. They use the same address string
			 // as the order queries above them.
			 _client.registerRequestType(CancelOrderRequest.class,
					 CancelOrderResponse.class, "http://api.service.example");
			 _client.registerRequestType(DeleteOrderRequest.class,
					 DeleteOrderResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryRemindOrdersRequest.class,
					 QueryRemindOrdersResponse.class,
					 "http://api.service.example");
			 // Push setup is a plain pair. It is followed by the password and mobile-number
			 // entries, which also carry no upload options.
			 _client.registerRequestType(SetUpPushRequest.class,
					 SetUpPushResponse.class, "http://api.service.example");
			 _client.registerRequestType(UpdateAccountPasswordRequest.class,
					 UpdateAccountPasswordResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(UpdateAccountPasswordRequest.class,
					 UpdateAccountPasswordResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(UpdateAccountPasswordRequest.class,
					 UpdateAccountPasswordResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(SendChangeMobileSmsCodeRequest.class,
					 SendChangeMobileSmsCodeResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(MatchSmsCodeRequest.class,
					 MatchSmsCodeResponse.class, "http://api.service.example");
			 _client.registerRequestType(ChangeMobileRequest.class,
					 ChangeMobileResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryDoctorDetailByChatIdRequest.class,
					 QueryDoctorDetailByChatIdResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(UpdateHealthyDetailRequest.class,
					 UpdateHealthyDetailResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(UpdateAttentionDetailRequest.class,
					 UpdateAttentionDetailResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryMyAttentionDoctorsRequest.class,
					 QueryMyAttentionDoctorsResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(FetchAdvertBannersRequest.class,
					 FetchAdvertBannersResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryMyAttentionDoctorsRequest.class,
					 QueryMyAttentionDoctorsResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryDoctorInteractionRequest.class,
					 QueryDoctorInteractionResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(AttentionDoctorRequest.class,
					 AttentionDoctorResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryThankNotesRequest.class,
					 QueryThankNotesResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryExperiencesRequest.class,
					 QueryExperiencesResponse.class,
					 "http://api.service.example");
			 // Sending a present and the reservation and answered-question views below it are
			 // plain pairs. Nothing in this stretch needs the upload options.
			 _client.registerRequestType(SendPresentRequest.class,
					 SendPresentResponse.class, "http://api.service.example");
			 _client.registerRequestType(
					 QueryReservationPlusViewRequest.class,
					 QueryReservationPlusViewResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(
					 QueryDoctorAnsweredQuestionsRequest.class,
					 QueryDoctorAnsweredQuestionsResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryNoticesRequest.class,
					 QueryNoticesResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryNoticeRequest.class,
					 QueryNoticeResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryInformationsRequest.class,
					 QueryInformationsResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryInformationRequest.class,
					 QueryInformationResponse.class,
					 "http://api.service.example");
			 // Creating a reservation order is registered in plain form, unlike creating a consult
			 // order, which carries the three upload options.
			 _client.registerRequestType(CreateReservationOrderRequest.class,
					 CreateReservationOrderResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(
					 UpdateRecommendInformationRequest.class,
					 UpdateRecommendInformationResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryRecommendDoctorsRequest.class,
					 QueryRecommendDoctorsResponse.class,
					 "http://api.service.example");
			 // Thank notes and experiences each have a read entry and a write entry here. The
			 // write entries are plain, so neither is set up to send multipart content.
			 _client.registerRequestType(QueryThankNoteRequest.class,
					 QueryThankNoteResponse.class, "http://api.service.example");
			 _client.registerRequestType(WriteThankNoteRequest.class,
					 WriteThankNoteResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryExperienceRequest.class,
					 QueryExperienceResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(WriteExperienceRequest.class,
					 WriteExperienceResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryAlipayInformationRequest.class,
					 QueryAlipayInformatioResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(
					 FetchUnionPaySerialNumberRequest.class,
					 FetchUnionPaySerialNumberResponse.class,
					 "http://api.service.example");
			 // Patient listing and detail are plain pairs. The create and update entries on the
			 // next lines carry the upload options, so only those two patient write paths are
			 // registered for multipart bodies.
			 _client.registerRequestType(QueryPatientsRequest.class,
					 QueryPatientsResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryPatientDetailRequest.class,
					 QueryPatientDetailResponse.class,
					 "http://api.service.example");
			 // Same three upload options and the same 100l argument as the consult-order entry.
			 // The patient update directly below repeats them.
			 _client.registerRequestType(CreatePatientRequest.class,
					 CreatePatientResponse.class, "http://api.service.example",
					 Feature.ENABLE_COMPRESSOR, Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 _client.registerRequestType(UpdatePatientRequest.class,
					 UpdatePatientResponse.class, "http://api.service.example",
					 Feature.ENABLE_COMPRESSOR, Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 // Deleting a patient goes back to the plain form, since only creation and update of a
			 // patient take the upload options.
			 _client.registerRequestType(DeletePatientRequest.class,
					 DeletePatientResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryPresentsRequest.class,
					 QueryPresentsResponse.class, "http://api.service.example");
			 _client.registerRequestType(QueryDoctorInteractionRequest.class,
					 QueryDoctorInteractionResponse.class,
					 "http://api.service.example");
			 // The account SMS code, code matching, user registration, guest login and
			 // password-reset entries all use the plain three-argument form.
			 _client.registerRequestType(SendAccountSmsCodeRequest.class,
					 SendAccountSmsCodeResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(MatchSmsCodeRequest.class,
					 MatchSmsCodeResponse.class, "http://api.service.example");
			 _client.registerRequestType(RegisterUserRequest.class,
					 RegisterUserResponse.class, "http://api.service.example");
			 _client.registerRequestType(GuestLoginRequest.class,
					 GuestLoginResponse.class, "http://api.service.example");
			 _client.registerRequestType(
					 SendResetPasswordSmsCodeRequest.class,
					 SendResetPasswordSmsCodeResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(ResetAccountPasswordRequest.class,
					 ResetAccountPasswordResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(TranslateRedirectionRequest.class,
					 TranslateRedirectionResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(AlipayCompleteRequest.class,
					 AlipayCompleteResponse.class, "http://api.service.example");
			 _client.registerRequestType(
					 FetchUnionPaySerialNumberRequest.class,
					 FetchUnionPaySerialNumberResponse.class,
					 "http://api.service.example");
			 // The doctor mark, hospital, city and activity lookups in this stretch are plain read
			 // pairs.
			 _client.registerRequestType(
					 QueryDoctorNewDynamicMarkRequest.class,
					 QueryDoctorNewDynamicMarkResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(
					 QueryHospitalsByDiseaseRequest.class,
					 QueryHospitalsByDiseaseResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(
					 QueryRecommendHospitalsRequest.class,
					 QueryRecommendHospitalsResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryRecommendCitiesRequest.class,
					 QueryRecommendCitiesResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(
					 FetchActivityForPatientRequest.class,
					 FetchActivityForPatientResponse.class,
					 "http://api.service.example");
			 // Diagnosis and medical-case reads are plain pairs. The case updates that follow form
			 // the second block of upload entries.
			 _client.registerRequestType(QueryDiagnosisDetailRequest.class,
					 QueryDiagnosisDetailResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(
					 QueryMedicalCaseDetailByCaseDateRequest.class,
					 QueryMedicalCaseDetailByCaseDateResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(QueryMedicalCasesRequest.class,
					 QueryMedicalCasesResponse.class,
					 "http://api.service.example");
			 // Six consecutive case updates carry the upload options: medicine, examination,
			 // malaise, the case itself, memo and treatment. UpdateMedicalCase and UpdateDiagnosis
			 // after them do not.
			 _client.registerRequestType(UpdateCaseMedicineRequest.class,
					 UpdateCaseMedicineResponse.class,
					 "http://api.service.example", Feature.ENABLE_COMPRESSOR,
					 Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 // Same option set as the medicine update above, each with its own ENABLE_PROGRESSIVE
			 // built from 100l.
			 _client.registerRequestType(UpdateCaseExaminationRequest.class,
					 UpdateCaseExaminationResponse.class,
					 "http://api.service.example", Feature.ENABLE_COMPRESSOR,
					 Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 _client.registerRequestType(UpdateCaseMalaiseRequest.class,
					 UpdateCaseMalaiseResponse.class,
					 "http://api.service.example", Feature.ENABLE_COMPRESSOR,
					 Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 // The whole-case update is registered with the upload options, while
			 // UpdateMedicalCase further down uses the plain form.
			 _client.registerRequestType(UpdateCaseRequest.class,
					 UpdateCaseResponse.class, "http://api.service.example",
					 Feature.ENABLE_COMPRESSOR, Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 _client.registerRequestType(UpdateCaseMemoRequest.class,
					 UpdateCaseMemoResponse.class, "http://api.service.example",
					 Feature.ENABLE_COMPRESSOR, Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 // Last of the six case updates that carry the upload options. Entries after it in
			 // this method are plain.
			 _client.registerRequestType(UpdateCaseTreatmentRequest.class,
					 UpdateCaseTreatmentResponse.class,
					 "http://api.service.example", Feature.ENABLE_COMPRESSOR,
					 Outbound.ENABLE_MULTIPART,
					 new Outbound.ENABLE_PROGRESSIVE(100l));
			 // Plain form, unlike the six case sub-item updates directly above it. If this request
			 // should carry a multipart body, it would need the same options passed here.
			 _client.registerRequestType(UpdateMedicalCaseRequest.class,
					 UpdateMedicalCaseResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(UpdateDiagnosisRequest.class,
					 UpdateDiagnosisResponse.class, "http://api.service.example");
			 // Medicine query, delete and search are plain pairs. CreateCustomMedicine further
			 // down is plain as well.
			 _client.registerRequestType(QueryMedicinesRequest.class,
					 QueryMedicinesResponse.class, "http://api.service.example");
			 _client.registerRequestType(DeleteMedicineRequest.class,
					 DeleteMedicineResponse.class, "http://api.service.example");
			 _client.registerRequestType(SearchMedicinesRequest.class,
					 SearchMedicinesResponse.class, "http://api.service.example");
			 // Deleting a medical case and deleting a case sub-item are both plain pairs, though
			 // updating most sub-items takes the upload options.
			 _client.registerRequestType(DeleteMedicalCaseRequest.class,
					 DeleteMedicalCaseResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(DeleteCaseSubitemRequest.class,
					 DeleteCaseSubitemResponse.class,
					 "http://api.service.example");
			 _client.registerRequestType(CreateCustomMedicineRequest.class,
					 CreateCustomMedicineResponse.class,
					 "http://api.service.example");
			 // Last registration inside the try. Any entry added after it is still covered by the
			 // same catch, and is skipped whenever an earlier entry throws.
			 _client.registerRequestType(QueryCurtainRequest.class,
					 QueryCurtainResponse.class, "http://api.service.example");

		} catch (Exception e) {
			// Only prints the stack trace. The exception is not rethrown, so init still returns
			// true, and callers cannot tell from any return value that registration stopped early.
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns the wrapper created by init, or null when init has not run or its constructors
	 * threw. It reads the field without taking the lock that init uses.
	 */
	public DefaultSignalClient getClient(){
		return this._client;
	}
}
