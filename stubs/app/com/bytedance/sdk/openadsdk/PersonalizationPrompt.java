// Stand-in for the ad SDK (an ad service, not rebuilt here): the stand-in's ads carry none.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
