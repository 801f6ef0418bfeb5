package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.Test;

public class CipherStagesTest {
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

	/** Runs one stage by its own method on a filled state and returns the words. */
	private static long[] own(Consumer<CipherState> stage) throws IllegalAccessException {
		CipherState state = filled();
		stage.accept(state);
		return words(state);
	}

	@Test
	public void eachStageRunsItsOwnBodyUnderEveryName() throws IllegalAccessException {
		Object[][] stages = {
				{ (Function<CipherState, BlockTransform>) BitSliceCipher::new,
						(Consumer<CipherState>) s -> new BitSliceCipher(s).transform(null, null) },
				{ (Function<CipherState, BlockTransform>) CipherBlockProcessor::new,
						(Consumer<CipherState>) s -> new CipherBlockProcessor(s).processBlock(null, null) },
				{ (Function<CipherState, BlockTransform>) CipherRound::new,
						(Consumer<CipherState>) s -> new CipherRound(s).transform(null, null) },
				{ (Function<CipherState, BlockTransform>) SboxLayer::new,
						(Consumer<CipherState>) s -> new SboxLayer(s).apply(null, null) },
				{ (Function<CipherState, BlockTransform>) StateTransform::new,
						(Consumer<CipherState>) s -> new StateTransform(s).processBlock(null, null) } };
		long[] start = words(filled());
		for (Object[] pair : stages) {
			@SuppressWarnings("unchecked")
			Function<CipherState, BlockTransform> make = (Function<CipherState, BlockTransform>) pair[0];
			@SuppressWarnings("unchecked")
			long[] expected = own((Consumer<CipherState>) pair[1]);
			assertFalse(Arrays.equals(start, expected));
			CipherState byTransform = filled();
			make.apply(byTransform).transform(new byte[16], new byte[16]);
			CipherState byProcessBlock = filled();
			make.apply(byProcessBlock).processBlock(new byte[16], new byte[16]);
			CipherState byApply = filled();
			make.apply(byApply).apply(new byte[16], new byte[16]);
			assertArrayEquals(expected, words(byTransform));
			assertArrayEquals(expected, words(byProcessBlock));
			assertArrayEquals(expected, words(byApply));
		}
	}
}
