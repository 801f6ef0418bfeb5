/*
 * Checks that each of five cipher stages, all built on one shared CipherState, changes at least
 * one word of that state when transform is called. State words are written and read by reflection.
 * The stages run in order, each on the words the previous one left.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class CipherStagesTest {
	/**
	 * Filling and reading walk this same array, so field order matches between them whatever order
	 * reflection returns.
	 */
	private static final Field[] WORDS = CipherState.class.getDeclaredFields();

	/** A state whose every word is drawn from one seeded generator. */
	private static CipherState filled() throws IllegalAccessException {
		CipherState state = new CipherState();
		Random random = new Random(42);
		for (Field word : WORDS) {
			word.setLong(state, random.nextLong());
		}
		return state;
	}

	private static long[] words(CipherState state) throws IllegalAccessException {
		long[] values = new long[WORDS.length];
		for (int index = 0; index < WORDS.length; index++) {
			values[index] = WORDS[index].getLong(state);
		}
		return values;
	}

	@Test
	public void eachStageRewritesTheSharedStateThroughTransform() throws IllegalAccessException {
		CipherState state = filled();
		BlockTransform[] stages = { new BitSliceCipher(state), new CipherBlockProcessor(state),
				new CipherRound(state), new SboxLayer(state), new StateTransform(state) };
		for (BlockTransform stage : stages) {
			long[] before = words(state);
			stage.transform(new byte[16], new byte[16]);
			assertFalse(Arrays.equals(before, words(state)));
		}
	}
}
