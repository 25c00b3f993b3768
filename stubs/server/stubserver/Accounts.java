/*
 * Part of the stand-in web service (see StubServer): sign-in and the signed-in doctor's account.
 */
package stubserver;

import com.google.gson.JsonObject;

class Accounts {

	static void register(StubServer s) {
		Store st = s.store;
		s.on(StubServer.OUTSIDE, "C100S001WsdlService", "dows", req -> {
			JsonObject user = st.find("accounts", "user_id", Store.str(req, "user_id"));
			if (user == null || !Store.str(user, "pwd").equals(Store.str(req, "pwd"))) {
				return Store.fail("用户名或密码错误");
			}
			JsonObject info = new JsonObject();
			for (String k : new String[] { "username", "userrole", "doctorid" }) {
				info.add(k, user.get(k));
			}
			JsonObject reply = Store.ok();
			reply.add("userInfo", info);
			return reply;
		});
	}
}
