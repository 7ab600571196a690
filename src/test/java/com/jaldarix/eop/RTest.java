/*
 * Robolectric checks that every field of the generated drawable, mipmap and raw resource classes
 * resolves back to its own resource name, that each image decodes and each raw stream opens, and
 * that the app icon is the mipmap icon.
 */
package com.jaldarix.eop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	/**
	 * Reads the static id with a null receiver, then asserts its name round-trips, e.g. mipmap
	 * field icon must map to "com.jaldarix.eop:mipmap/icon".
	 */
	private int id(Field field, String type) throws Exception {
		int id = field.getInt(null);
		assertEquals("com.jaldarix.eop:" + type + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}

	@Test
	public void drawablesAndIconDecode() throws Exception {
		// The class's simple name doubles as the resource type in the expected name.
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
			for (Field field : type.getFields()) {
				assertNotNull(field.getName(), resources.getDrawable(id(field, type.getSimpleName()), null));
			}
		}
		assertEquals(R.mipmap.icon, context.getApplicationInfo().icon);
	}

	@Test
	public void rawResourcesOpen() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			resources.openRawResource(id(field, "raw")).close();
		}
	}
}
