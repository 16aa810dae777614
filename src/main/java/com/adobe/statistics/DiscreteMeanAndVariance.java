package com.adobe.statistics;

/**
 * The DiscreteMeanAndVariance class is used to measure the mean and variance of
 * a series of discrete sample intervals of time.  west's algorithm for
 * continuous time intervals is presented below. this algorithm has been
 * extended to support arbitrary intervals of time between samples, and the
 * result has to be weighted to discrete sampling.
 *
 * <p>The assumption for continuous intervals is that the change in the observed
 * statistic over a time interval of length dt is a random normal variable,
 * dXi, with mean mu dt, and standard deviation sigma sqrt(dt). The result
 * for the observed would be
 * </p>
 *
 * <p>xbar = sum(xi*dti)/sum(dti)</p>
 *
 * <p>var = p - sum(ti)* xbar^2/(n-1), with n = number of intervals and
 * <span class="emphasis">p = sum(xi^2*dti)</span>.</p>
 *
 * <p>Unfortunately, this result cannot be weighted so easily to the case of
 * discrete variables since the operation performed here implies that each
 * sample is the first one to have the mean value assigned to it.</p>
 *
 * <p>Also, the assumption implied here is that the noise from sample to sample
 * is uncorrelated.  The continuous time version requires that:</p>
 *
 * <ul>
 *     <li>No two samples are ever taken at the same point in time.</li>
 *     <li>As the interval between samples gets smaller, the chance of getting
 *         identical samples approaches 0.</li>
 * </ul>
 *
 */
public class DiscreteMeanAndVariance
    extends MeanAndVariance
{
    //=================================================================================
    // Construction.
    //=================================================================================

    /**
     * Constructs a new instance.
     */
    public DiscreteMeanAndVariance() {
        super();
    }

    /**
     * the clone constructor.
     * @param orig the original instance to clone.
     */
    public DiscreteMeanAndVariance(DiscreteMeanAndVariance orig) {
        super(orig);
        this.samples = orig.samples;
    }

    //=================================================================================
    // implementation of Accumulator interface.
    //=================================================================================

    public void reset() {
        super.reset();
        samples = 0;
    }

    public void accumulate(double sample, double weight) {
        westsAlgorithmStep(sample, weight);
        samples++;
    }

    /**
     * Returns the variance of the samples accumulated. This overrides the
     * behavior of the MeanAndVariance parent class in that the samples are not
     * weighted by their size in time.
     */
    public double getVariance() {
        if (sumWeights <= 0.0 ||
            samples < 2)
	    {
		return 0.0;
	    }
        return sumWeightedSquares * (samples / ((double)((samples-1) * sumWeights)));
    }

    //=================================================================================
    // extension interface to MeanAndVariance.
    //=================================================================================

    /** returns the total number of samples that were accumulated. */
    public long getSampleCount() {
        return samples;
    }

    //=================================================================================
    // data members.
    //=================================================================================

    long samples = 0;
}
