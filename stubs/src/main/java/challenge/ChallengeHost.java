// Stands in for the host of Stripe's 3-D Secure challenge screen (ChallengeFragment's owner, a
// shrunk library type the app's merged observers name). No card check ever runs here, so it holds
// nothing.
package challenge;

public class ChallengeHost {
}
