/*
 * Round-trips a topic list through Wire. It builds an STopicList with two topics, the first
 * holding an author and a two-user praise list, serializes it with toByteArray and parses it back.
 * It then checks that nested repeated messages and whole-message equality survive.
 */
package com.daltetia.common.proto;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.squareup.wire.Wire;

public class MessageWireTest {

	@Test
	public void topicListWithNestedRepeatedMessagesSurvivesWire() throws Exception {
		STopic topic = new STopic.Builder().build();
		topic.id = "7";
		topic.title = "t";
		SUser author = new SUser();
		author.id = "u1";
		author.nickName = "n";
		topic.lz = author;
		// The second praise entry and the second topic are empty messages, which must still count
		// in the repeated fields.
		topic.praiseList = Arrays.asList(author, new SUser());
		STopicList list = new STopicList();
		list.list = Arrays.asList(topic, new STopic());
		list.total = 2;

		STopicList back = new Wire().parseFrom(list.toByteArray(), STopicList.class);

		assertEquals(2, back.list.size());
		assertEquals("u1", back.list.get(0).lz.id);
		assertEquals(2, back.list.get(0).praiseList.size());
		assertEquals("n", back.list.get(0).praiseList.get(0).nickName);
		assertEquals(list, back);
	}
}
