/*
 * Reads this app's version code and name from the PackageManager, and writes a contact with phone
 * numbers into the device address book. Both version getters go through getPackageInfo, which
 * turns a failed lookup into null; the getters then fall back to 0 or "". addContacts first asks
 * hasContact whether the display name already exists. Only when it does not, it builds one batch:
 * a raw-contact insert first, then name and phone rows that point back to it, applied in one call.
 */
package cn.pelnonex.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;

/**
 * 应用信息工具类
 */
public class AppUtils {
	private static final String TAG = "AppUtils";

	/**
	 * 获取应用版本号（versionCode），取不到时为 0
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info != null ? info.versionCode : 0;
	}

	/**
	 * 获取应用版本名（versionName），取不到时为 ""
	 * 
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info != null && info.versionName != null ? info.versionName : "";
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Only the app's own package name is looked up, so this branch means the package
			// manager could not find it.
			return null;
		}
	}

	/**
	 * 把联系人（名字和若干号码）写入手机通讯录。A contact already stored under the same display
	 * name is left as it is, so calling this on every start adds it only once.
	 * 
	 * @param context
	 * @param name
	 * @param phoneNums
	 */
	public static void addContacts(Context context, String name,
			String[] phoneNums) {
		// Any missing input ends the call before the provider is touched; a name of spaces is not
		// empty here, since isStringEmpty does not trim.
		if (context == null || CommonUtils.isStringEmpty(name)
				|| phoneNums == null || phoneNums.length == 0) {
			return;
		}
		ContentResolver resolver = context.getContentResolver();
		try {
			// The duplicate check sits inside the try, so a failing query is caught and logged
			// below just like a failed insert.
			if (hasContact(resolver, name)) {
				return;
			}
			ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
			// Op 0 creates the raw contact with no account. Every later row uses
			// withValueBackReference(..., 0) to take the id that op 0 produces, so this insert
			// must stay first in the list.
			ops.add(ContentProviderOperation
					.newInsert(ContactsContract.RawContacts.CONTENT_URI)
					.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
					.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
					.build());
			ops.add(ContentProviderOperation
					.newInsert(ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
					.withValue(ContactsContract.Data.MIMETYPE,
							ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
							name).build());
			// Empty numbers are skipped. With phoneNums {"", "123"} the batch holds three ops: raw
			// contact, name, and one work-type phone.
			for (String phoneNum : phoneNums) {
				if (CommonUtils.isStringEmpty(phoneNum)) {
					continue;
				}
				ops.add(ContentProviderOperation
						.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
						.withValue(ContactsContract.Data.MIMETYPE,
								ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
						.withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNum)
						.withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
								ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
						.build());
			}
			// The raw contact and all its data rows go to the provider together in a single
			// applyBatch call.
			resolver.applyBatch(ContactsContract.AUTHORITY, ops);
		} catch (Exception e) {
			// Missing contacts permission or no contacts provider.
			Log.e(TAG, "add contact failed", e);
		}
	}

	private static boolean hasContact(ContentResolver resolver, String name) {
		Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.Contacts._ID },
				ContactsContract.Contacts.DISPLAY_NAME + "=?",
				new String[] { name }, null);
		// A null cursor counts as no match, so the contact is then inserted.
		if (cursor == null) {
			return false;
		}
		try {
			// Any contact with exactly this display name counts as present, whatever its numbers.
			return cursor.getCount() > 0;
		} finally {
			cursor.close();
		}
	}
}
