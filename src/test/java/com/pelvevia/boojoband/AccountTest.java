package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AccountTest extends SiteTest {
	@Test
	public void logInKeepsThePersonAndOpensTheCentre() {
		Person_user centre = logIn("demo", "demo123");
		assertEquals("1", centre.getSharedPreferences("person", 0).getString("Perid", null));
		assertEquals("登录次数：4次", text(centre, R.id.per_txtLoginnum));
	}
}
