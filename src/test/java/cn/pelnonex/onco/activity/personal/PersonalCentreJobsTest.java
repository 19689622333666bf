/*
 * Walks the personal-information screens under Robolectric against a StubServer that is started
 * before each test and stopped after it. openCentre logs in and opens the centre; open clicks a
 * view by id and follows to the screen it starts; tapRow clicks a list row built from the adapter.
 * Chained together, they act like a user picking from nested pickers, with returnTo handing each
 * result back up a level. Each test then checks the update request the server recorded, or that
 * none was sent.
 */
package cn.pelnonex.onco.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.pelnonex.onco.Jobs;
import cn.pelnonex.onco.R;
import cn.pelnonex.onco.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The personal centre from the home tab's 个人信息: each part saved with what the user chose, and
 * the degrees asked for again back on the centre.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreJobsTest {

	private StubServer _server;

	@Before
	public void startServer() throws Exception {
		_server = Jobs.server();
	}

	@After
	public void stopServer() {
		_server.stop();
	}

	/** Taps the row at position of the list, or of the shown dialog's list. */
	static void tapRow(ListView list, int position) {
		// Building the row with getView also works for rows that are not laid out, such as those
		// in a dialog's list, and the id passed is the adapter's own for that position.
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		Jobs.idle();
	}

	private Activity openCentre() throws Exception {
		MainActivity main = Jobs.startLoggedIn(_server);
		// The instanceof check fails early if the home tab's entry opened some other screen,
		// before any id lookups run on it.
		Activity centre = Jobs.tapAndFollow(main, "个人信息", _server);
		assertTrue(centre instanceof PersonInfoActivity);
		return centre;
	}

	private Activity open(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		return Jobs.follow(from, _server);
	}

	@Test
	public void theBaseInformationIsSavedWithCityAndPictureAndTheDegreesAreAskedAgain() throws Exception {
		Activity centre = openCentre();
		assertTrue(Jobs.texts(centre).contains("李明"));
		// The degree query count is taken before editing, so the test can show that returning asks
		// for it exactly once more.
		int degrees = _server.count("/yjy/queryUserInformationDegree");

		Activity base = open(centre, R.id.lay_main_person_info_base);
		((EditText) base.findViewById(R.id.et_personal_info_base_firstname)).setText("李");
		((EditText) base.findViewById(R.id.et_personal_info_base_lastname)).setText("明");
		((EditText) base.findViewById(R.id.et_personal_info_base_nickName)).setText("明明");

		Activity provinces = open(base, R.id.lay_personal_info_base_address);
		// Row 0 of the provinces opens the cities, and a city row sets a result intent; its name
		// and id are read back so the checks do not depend on the list data.
		tapRow((ListView) provinces.findViewById(R.id.list_common), 0);
		Activity cities = Jobs.follow(provinces, _server);
		tapRow((ListView) cities.findViewById(R.id.list_common), 0);
		String cityName = shadowOf(cities).getResultIntent().getStringExtra("cityName");
		String cityId = shadowOf(cities).getResultIntent().getStringExtra("cityId");
		// Returning in order, cities first and then provinces, passes each result up one level
		// until it reaches the base screen.
		Jobs.returnTo(provinces, cities);
		Jobs.returnTo(base, provinces);
		assertTrue(Jobs.texts(base).contains(cityName));

		// The picture: the gallery entry of SelectImageActivity's dialog, answered by the system's
		// picker with a picture file.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA);
		Activity select = open(base, R.id.lay_personal_info_profile);
		// The bottom dialog's list is reached through ShadowDialog, since it is not in the
		// activity's view tree.
		tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_bottom_dialog_content), 1);
		Intent pick = shadowOf(select).getNextStartedActivityForResult().intent;
		shadowOf(select).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Jobs.picture())));
		Jobs.returnTo(base, select);

		// Done sends updateUserAccount with the nickname, the city id chosen above and the picture
		// as its only attachment.
		base.findViewById(R.id.btn_personal_info_done).performClick();
		Jobs.follow(base, _server);
		StubServer.Request update = _server.lastRequest("/yjy/updateUserAccount");
		assertEquals("明明", update.params.get("nickName"));
		assertEquals(cityId, update.params.get("cityId"));
		assertEquals(1, update.attachments.size());

		Jobs.returnTo(centre, base);
		Jobs.follow(centre, _server);
		// Exactly one more degree query shows the centre asked again once after the base screen
		// returned.
		assertEquals(degrees + 1, _server.count("/yjy/queryUserInformationDegree"));
		assertTrue(Jobs.texts(centre).contains("明明"));
	}

	@Test
	public void healthAndAttentionAreSavedWithWhatWasChosen() throws Exception {
		Activity centre = openCentre();

		Activity health = open(centre, R.id.lay_main_person_info_health);
		health.findViewById(R.id.lay_personal_info_health_type).performClick();
		// Position 1 of the health-type dialog is sent as healthTypeId 2.
		tapRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_bottom_dialog_content), 1);
		Activity risks = open(health, R.id.lay_personal_info_health_riskFactorsType);
		ListView riskList = (ListView) risks.findViewById(R.id.list_common);
		// Tapping rows 0 and 1 selects both, and after the bar's right button confirms they are
		// sent joined as "1,2".
		tapRow(riskList, 0);
		tapRow(riskList, 1);
		risks.findViewById(R.id.common_bar_lay_right).performClick();
		Jobs.returnTo(health, risks);
		// The message prints every shown text, so a failure shows what the health screen
		// displayed.
		assertTrue(Jobs.texts(health).toString(), Jobs.texts(health).contains("患者家属"));
		health.findViewById(R.id.btn_personal_info_done).performClick();
		Jobs.follow(health, _server);
		StubServer.Request healthy = _server.lastRequest("/yjy/updateHealthyDetail");
		assertEquals("2", healthy.params.get("healthTypeId"));
		assertEquals("1,2", healthy.params.get("riskFactorsTypeIds"));
		Jobs.returnTo(centre, health);

		Activity attention = open(centre, R.id.lay_main_person_info_care);
		Activity diseaseClasses = open(attention, R.id.lay_personal_info_disease_type);
		tapRow((ListView) diseaseClasses.findViewById(R.id.list_common), 0);
		Activity diseases = Jobs.follow(diseaseClasses, _server);
		// The disease id is read from the picker's result, not fixed, so the check follows
		// whatever row 1 holds.
		tapRow((ListView) diseases.findViewById(R.id.list_common), 1);
		String diseaseId = shadowOf(diseases).getResultIntent().getStringExtra("diseaseId");
		Jobs.returnTo(diseaseClasses, diseases);
		Jobs.returnTo(attention, diseaseClasses);
		Activity resources = open(attention, R.id.lay_personal_info_attention_resourceType);
		tapRow((ListView) resources.findViewById(R.id.list_common), 1);
		resources.findViewById(R.id.common_bar_lay_right).performClick();
		Jobs.returnTo(attention, resources);
		attention.findViewById(R.id.btn_personal_info_done).performClick();
		Jobs.follow(attention, _server);
		StubServer.Request care = _server.lastRequest("/yjy/updateAttentionDetail");
		assertEquals(diseaseId, care.params.get("diseaseIds"));
		assertEquals("2", care.params.get("resourceTypeIds"));
		// A successful save closes the attention screen.
		assertTrue(attention.isFinishing());
	}

	@Test
	public void savingHealthWithNoHealthTypeOnlyPrompts() throws Exception {
		Activity health = open(openCentre(), R.id.lay_main_person_info_health);

		health.findViewById(R.id.btn_personal_info_done).performClick();

		// Without a health type, saving only shows the hint string as a toast, and no update
		// request is recorded.
		assertEquals(health.getString(R.string.hint_personal_info_health_type), ShadowToast.getTextOfLatestToast());
		assertNull(_server.lastRequest("/yjy/updateHealthyDetail"));
	}
}
