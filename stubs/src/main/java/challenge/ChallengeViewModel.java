// Stands in for Stripe's 3-D Secure challenge view model (a shrunk library type the app's merged
// observers name). No card check ever runs here, so it holds nothing.
package challenge;

public class ChallengeViewModel {
}
