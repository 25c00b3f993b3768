/*
 * Checks that the web-service classes parse nested replies from the stub server into beans. The
 * replies covered are a patient list with its count, a city list for a province id, and a response
 * holding one sub-model per ventilation mode. Each call goes through a class's dows method with
 * the seeded phone number, and the tests assert only the parsed fields.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.base.entity.outside.A101Bean;
import com.mivonia.doctor.app.service.base.entity.outside.A101Entity;
import com.mivonia.doctor.app.service.base.entity.outside.A121_CitysBean;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001Base;
import com.mivonia.doctor.app.service.base.entity.outside.A146Bean.C337S001DTORsp;

/** Replies with nesting, parsed into the beans by the app's own web-service classes. */
@RunWith(RobolectricTestRunner.class)
public class ReplyShapesTest {

	@Rule
	public final Ui.Server server = new Ui.Server();

	@Test
	public void aListOfEntities() {
		// The list comparison also fixes the order in which the patients arrive. The count comes
		// back as the string "6", which matches the six entities.
		A101Bean bean = new A101Wsdl().dows("13800000001", null, "1", "", null);
		assertEquals("0", bean.getStateCode());
		List<String> names = new ArrayList<String>();
		for (A101Entity e : bean.getPatients()) {
			names.add(e.getPatient_id() + " " + e.getName());
		}
		assertEquals(List.of("P001 张伟", "P002 张丽", "P003 王芳", "P004 赵强", "P005 刘洋", "P006 陈静"), names);
		assertEquals("6", bean.getCount());

		// Passing province id 11 gives a first city with the int id 1101 and its name, so both
		// numeric and text fields are parsed.
		A121_CitysBean cities = new A121_ProvincesCitysWsdl().dows("13800000001", null, 11);
		assertEquals(1101, cities.getCities().get(0).getId());
		assertEquals("东城区", cities.getCities().get(0).getName());
	}

	@Test
	public void aNestedModelPerMode() {
		// This call returns the response DTO directly rather than a bean. Its CPAP and titration
		// models each carry an isUse value, and the S/T model's list holds at least one entry with
		// a name and a maximum range.
		C337S001DTORsp rsp = new A146PatternWsdl().dows("13800000001", null, "V1000001");
		assertEquals("0", rsp.getStateCode());
		assertNotNull(rsp.getCpapModel().getIsUse());
		assertNotNull(rsp.getTitrationModel().getIsUse());
		assertFalse(rsp.getStModel().getList().isEmpty());
		C337S001Base first = rsp.getStModel().getList().get(0);
		assertNotNull(first.getName());
		assertNotNull(first.getMaxRange());
	}
}
