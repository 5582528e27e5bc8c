/*
 * getCaption gives the English caption both for en_US and for nl_NL.
 */
package test.proxies;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StatusTest
{
	@Test
	void captionFallsBackToEnglishForAnotherLocale()
	{
		assertEquals("Rate Limit Exceeded", Status._429_Rate_Limit_Exceeded.getCaption("en_US"));
		assertEquals("Not Found", Status._404_Not_Found.getCaption("nl_NL"));
	}
}
