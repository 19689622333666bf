/*
 * Checks that parseIatResult joins the w text of the first cw candidate of every ws entry, so 金天
 * is skipped and the sentence reads straight.
 */
package cn.pelnonex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonParserTest {

	@Test
	public void joinsFirstCandidateOfEachWord() {
		String json = "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":["
				+ "{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"今天\"},{\"sc\":0,\"w\":\"金天\"}]},"
				+ "{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"天气\"}]},"
				+ "{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"很好\"}]},"
				+ "{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"。\"}]}]}";
		assertEquals("今天天气很好。", JsonParser.parseIatResult(json));
	}
}
