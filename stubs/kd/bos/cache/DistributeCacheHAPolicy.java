// Stand-in for the host platform's DistributeCacheHAPolicy.
package kd.bos.cache;

public class DistributeCacheHAPolicy {
}
