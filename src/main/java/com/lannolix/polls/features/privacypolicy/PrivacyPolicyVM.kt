/*
 * Empty view model that only ties the policy page activity into the base view-model type.
 */
package com.lannolix.polls.features.privacypolicy

import com.lannolix.polls.features.base.act.BaseActVM

class PrivacyPolicyVM : BaseActVM<PrivacyPolicyAct>()
