package com.kf.universal.pay.onecar.view.onecar

/**
 * A card that the pay page offers with a deduction row.
 */
interface ICardView
