// Stand-in for the SaaS platform library's exception id: an id whose toString() is the code that
// the exception log writes.
package com.zaldetra.saas.logging;

public interface IExpId {
}
