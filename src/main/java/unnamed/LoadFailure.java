package unnamed;

/**
 * Why an image could not be loaded: the exception met, or null when the data was no image.
 */
public class LoadFailure {
	public final Throwable cause;

	public LoadFailure(Throwable cause) {
		this.cause = cause;
	}
}
