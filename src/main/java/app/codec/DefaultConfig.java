/*
 * Config whose protected constructor passes false to BaseConfig.
 */
package app.codec;

import app.config.BaseConfig;

public class DefaultConfig
    extends BaseConfig
{
    protected DefaultConfig()
    {
        super(false);
    }
}
