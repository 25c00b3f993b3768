/*
 * Runs the sign-in call end to end. A002_01Wsdl.dows sends the phone number and password through
 * the SOAP client to the stub server held by the rule, and returns an A002_01Bean. A good password
 * gives state code "0" and the seeded user map, and a bad one gives the server's message with no
 * user map. A server that cannot be reached gives the client's own message and a null state code.
 */
package com.mivonia.doctor.app.service.base.wsdl.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mivonia.doctor.app.service.Ui;
import com.mivonia.doctor.app.service.base.entity.outside.A002_01Bean;

/** The sign-in call through the app's own web-service class, the SOAP client and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class A002_01WsdlTest {

	/**
	 * Declared as a JUnit rule, so it wraps each test method and supplies the stub server the
	 * calls reach.
	 */
	@Rule
	public final Ui.Server server = new Ui.Server();

	@Test
	public void seededAccountSignsInWithItsUserInfo() {
		A002_01Bean bean = new A002_01Wsdl().dows("13800000001", null, "123456");
		assertEquals("0", bean.getStateCode());
		assertEquals("王医生", bean.getUserInfo().get("username"));
		assertEquals("doctor", bean.getUserInfo().get("userrole"));
		assertEquals("D001", bean.getUserInfo().get("doctorid"));
	}

	@Test
	public void wrongPasswordCarriesTheServersMessage() {
		A002_01Bean bean = new A002_01Wsdl().dows("13800000001", null, "654321");
		assertNotEquals("0", bean.getStateCode());
		assertEquals("用户名或密码错误", bean.getStateMsg());
		assertNull(bean.getUserInfo());
	}

	@Test
	public void noServerGivesTheCodesOwnMessage() throws Exception {
		int closed;
		// Binding port 0 lets the system pick a free port, and closing the socket at once leaves
		// that port with nothing listening on it.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		// Pointing http.proxyPort at the closed port makes the call fail to connect, so the bean
		// carries the no-response message and no state code.
		System.setProperty("http.proxyPort", String.valueOf(closed));
		A002_01Bean bean = new A002_01Wsdl().dows("13800000001", null, "123456");
		assertEquals("服务器未响应,请检查网络连接", bean.getStateMsg());
		assertNull(bean.getStateCode());
	}
}
