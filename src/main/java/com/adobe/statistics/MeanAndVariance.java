package com.adobe.statistics;

/**
 * The MeanAndVariance class is used to measure the mean and variance of a series
 * of samples of time.
 *
 * West's algorithm for continuous time intervals is presented below. this
 * algorithm has been extended to support arbitrary intervals of time between
 * samples, and is applicable to discrete samples.  This class works with
 * continuous time intervals, the subclass <code>DiscreteMeanAndVariance</code>
 * works with discrete samples.
 *
 * <p>The assumption for continuous intervals is that the change in the observed
 * statistic over a time interval of length dt is a random normal variable,
 * dXi, with mean mu dt, and standard deviation sigma sqrt(dt). The result
 * for the observed would be:</p>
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
 * West's Algorithm:
 * <pre>
 * Evaluate the quantities
 *     xi = x1, x2, ....
 *             ti = x1*x1, x2*x2, ...
 *        wi = w1, w2, ....
 * in corresponding lists sorted according to decreasing size of wi.  (For
 * equal wi's sort in any fashion).  The algorithm is:
 * </pre>
 * <blockquote><code>
 *      tw = w1<br>
 *      xw = w1*x1<br>
 *      assign xm = x1, s = t1<br>
 *      for j = 2..n {<br>
 *      &nbsp;&nbsp;&nbsp;&nbsp;delta = xj - xm<br>
 *      &nbsp;&nbsp;&nbsp;&nbsp;tw = tw + wj<br>
 *      &nbsp;&nbsp;&nbsp;&nbsp;xw = xw + wj*xj<br>
 *      &nbsp;&nbsp;&nbsp;&nbsp;s = s + tj<br>
 *    &nbsp;&nbsp;&nbsp;&nbsp;ratio = wj / tw<br>
 *    &nbsp;&nbsp;&nbsp;&nbsp;s = s + delta * (xj * tw - xw) * ratio<br>
 *    }
 * </code></blockquote>
 * <p>A variance is then computed as S=s/tw.</p>
 *
 * <p>Note that the term 's' is not part of the variance, but rather, it's the
 * term that is still changing. The variance is given as <code>s/tw</code>.
 * Thus, if the terms <code>s</code> and <code>tw</code> were placed at one
 * sample of time, <code> like </code>the statistic is properly nornalized to
 * any given sample interval.  Furthermore, as can be seen in the algorithm
 * described by West, <code> tw</code> uses slightly different rounding errors
 * than does <code> xw*xw</code>.  This implies that it is not possible to
 * "factor out" the <code>tw</code> term in this algorithm. Thus, if the terms
 * <code>tw, s, xw</code> are changed to basis the samples to a different value,
 * say tp, then the math for updating <code>s</code> changes to:
 * </p>
 *
 *  <blockquote><code>
 *  delta = xj - xm<br>
 *  tw = tp + wj<br>
 *  xw = xw + wj*xj<br>
 *  s = s + tj*tp/tw<br>
 *  ratio = wj / tw<br>
 *  s = s + delta * (xj * tw - xw) * ratio<br>
 * </code></blockquote>
 *
 * <p>A typical initial state is tp = the first sample interval and:</p>
 *
 * <p><code>xm = x1 <br>
 * tw = tp            <br>
 * xw = w1*x1         <br>
 * s = tp*t1/tp       <br>
 * </code></p>
 *
 * <p>If the goal is to compute a simple weighted mean of samples and
 * not a variance, then the following changes can be made to the algorithm:
 * </p>
 *
 * <p><code>
 * tw  = tw + wj      <br>
 * mj = xw/tw         <br>
 * </code></p>
 *
 * <p>A typical initial state is:
 * </p>
 *
 * <p><code>
 * tw = w1            <br>
 * mw = w1*x1/w1      <br>
 * </code></p>
 */
public class MeanAndVariance
    implements Accumulator, Cloneable
{
    public MeanAndVariance() {
        super();
    }

    public MeanAndVariance(MeanAndVariance orig) {
        this.mean = orig.mean;
        this.sumWeightedSquares = orig.sumWeightedSquares;
        this.sumWeights = orig.sumWeights;
    }

    public void reset() {
        mean = 0;
        sumWeightedSquares = 0;
        sumWeights = 0;
    }

    public void accumulate(double value, double weight) {
        westsAlgorithmStep(value, weight);
    }

    public void accumulate(double sample) {
        accumulate(sample, 1);
    }

    public double getMean() { return mean; }

    public double getVariance() {
        if (sumWeights <= 0.0) {
            return 0;
        }
        return sumWeightedSquares / sumWeights;
    }

    public final double getStdDeviation() { return Math.sqrt(getVariance()); }

    public String toString() {
        return "mean="+getMean()+", var="+getVariance()+", stddev="+getStdDeviation();
    }

    protected final void westsAlgorithmStep(double value, double weight) {
        if (weight <= 0.0) {
            return;
        }
        double q = value - mean;
        double tempW = sumWeights + weight;
        double r = q * weight / tempW;
        mean = mean + r;
        sumWeightedSquares += r*sumWeights*q;
        sumWeights = tempW;
    }

    double mean = 0;
    double sumWeightedSquares = 0;
    double sumWeights = 0;
}
