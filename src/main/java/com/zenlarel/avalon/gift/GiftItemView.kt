/*
 * Plays one gift announcement banner: show fills the texts, avatar and icon Lottie, then starts a
 * chain of animations that ends in reset. The icon container slides in from the left; when it
 * lands, the name container and avatar rise into place and the center Lottie plays. When that
 * ends, or at once with a 3-second fade if there is no center file, the whole view fades out. The
 * fade's end calls reset, which stops everything, clears listeners and fires the end callback;
 * isPlaying is true from show until then.
 */
package com.zenlarel.avalon.gift

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.ui.binding.ImageBindings
import app.log.Logger
import app.util.ScreenUtil
import kotlin.jvm.JvmOverloads
import tech.obnevik.common.databinding.ViewGiftItemBinding

class GiftItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    var viewBinding: ViewGiftItemBinding = ViewGiftItemBinding.inflate(
        LayoutInflater.from(
            getContext()
        ), this, true
    )
    /**
     * Read once at construction; both the parked position and the slide distance use it.
     */
    private val screenWidth: Int = ScreenUtil.getScreenWidth()
    /**
     * Both offsets are 70dp, the distance the name container and avatar are parked below their
     * places and later raised.
     */
    private var nameOffsetPx: Float = 0f
    private var avatarOffsetPx: Float = 0f
    /**
     * Each animator is created on first use and reused on later plays; fadeAnimator slides
     * leftInContainer rather than changing alpha.
     */
    private var fadeAnimator: ObjectAnimator? = null
    private var alphaAnimator: ObjectAnimator? = null
    private var nameAnimator: ObjectAnimator? = null
    private var avatarAnimator: ObjectAnimator? = null
    var isPlaying: Boolean = false
    private var currentGiftName: String = ""

    /**
     * Called at the end of reset, once per finished play.
     */
    private var endCallback: (() -> Unit)? = null


    init {
        this.nameOffsetPx = ScreenUtil.dpToPxWith(70f, getResources()).toFloat()
        this.avatarOffsetPx = ScreenUtil.dpToPxWith(70f, getResources()).toFloat()
        initLayout()
    }

    fun setEndCallBack(callback: () -> Unit) {
        endCallback = callback
    }

    /**
     * Listeners are removed after cancel because animateSlideIn and fadeOut add a fresh listener
     * on every play; without this each play would stack another end handler.
     */
    private fun reset() {
        isPlaying = false
        if (alphaAnimator != null) {
            alphaAnimator?.cancel()
            alphaAnimator?.removeAllListeners()
        }

        if (fadeAnimator != null) {
            fadeAnimator?.cancel()
            fadeAnimator?.removeAllListeners()
        }
        if (nameAnimator != null) {
            nameAnimator?.cancel()
            nameAnimator?.removeAllListeners()
        }

        if (avatarAnimator != null) {
            avatarAnimator?.cancel()
            avatarAnimator?.removeAllListeners()
        }
        (viewBinding!!.leftInContainer.layoutParams as FrameLayout.LayoutParams).leftMargin =
            -screenWidth
        (viewBinding!!.leftInContainer.layoutParams as FrameLayout.LayoutParams).width = screenWidth
        (viewBinding!!.nameContainer.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            -nameOffsetPx.toInt()
        viewBinding!!.lottieCenterView.setAnimation("")
        viewBinding!!.lottieIconView.setAnimation("")
        // Clears the listener added by playCenter, which would otherwise call fadeOut again on the
        // next play.
        viewBinding!!.lottieCenterView.removeAllAnimatorListeners()
        viewBinding!!.lottieCenterView.cancelAnimation()
        viewBinding!!.lottieIconView.cancelAnimation()
        Logger.log("$currentGiftName-动画播放完毕")

        if (endCallback != null) {
            endCallback!!.invoke()
        }
    }

    /**
     * Parks leftInContainer one screen width left of the view and the name container and avatar
     * 70dp below their places; on a 1080px-wide screen the leftMargin is -1080 and the later +1080
     * translation brings it to x = 0.
     */
    fun initLayout() {
        (viewBinding!!.leftInContainer.layoutParams as FrameLayout.LayoutParams).leftMargin =
            -screenWidth
        (viewBinding!!.leftInContainer.layoutParams as FrameLayout.LayoutParams).width = screenWidth
        (viewBinding!!.nameContainer.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            -nameOffsetPx.toInt()
        val layoutParams = viewBinding!!.userAvatar.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = -avatarOffsetPx.toInt()
        viewBinding!!.userAvatar.setLayoutParams(layoutParams)
        // Animation load failures are ignored
        viewBinding!!.lottieCenterView.setFailureListener { }
        viewBinding!!.lottieIconView.setFailureListener { }
        requestLayout()
        invalidate()
    }

    private fun playCenter(centerFile: String?) {
        viewBinding!!.lottieCenterView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // A half-second fade starts once the center animation has finished.
                fadeOut(500)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        if (centerFile != null) {
            viewBinding!!.lottieCenterView.setAnimation(centerFile)
            viewBinding!!.lottieCenterView.playAnimation()
        } else {
            // Without a center file the fade starts now but runs over 3 seconds, so the banner
            // lingers while fading.
            fadeOut(3000)
        }
    }

    /**
     * The avatar rises 25dp beyond its 70dp offset, ending above its laid-out spot; at 3x density
     * that is -(210 + 75) = -285px.
     */
    private fun animateAvatarUp() {
        val ownMoveDistance = ScreenUtil.dpToPxWith(25f, getResources())
        if (avatarAnimator == null) {
            avatarAnimator = ObjectAnimator.ofFloat(
                viewBinding!!.userAvatar, "translationY", 0f, -(avatarOffsetPx + ownMoveDistance)
            )
        }
        avatarAnimator?.setDuration(800)?.start()
    }

    fun animateSlideIn(centerFile: String?) {
        if (fadeAnimator == null) {
            fadeAnimator = ObjectAnimator.ofFloat(
                viewBinding!!.leftInContainer,
                "translationX",
                0f,
                screenWidth.toFloat()
            )
        }
        // Starts from translationX 0 each play, so the container moves from its parked spot by
        // exactly one screen width.
        fadeAnimator?.setDuration(500)?.start()
        fadeAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The next three animations start together when the slide-in lands.
            override fun onAnimationEnd(animation: Animator) {
                animateNameDown()
                animateAvatarUp()
                playCenter(centerFile)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun fadeOut(time: Long) {
        if (alphaAnimator == null) {
            // Animates the root, so show sets alpha back to 1 before the next play.
            alphaAnimator = ObjectAnimator.ofFloat(viewBinding!!.getRoot(), "alpha", 1f, 0f)
        }
        alphaAnimator?.setDuration(time)?.start()
        alphaAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Ends the chain; this is the only place reset is called.
                reset()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Cancels the 70dp bottom-margin offset, lifting the name container to its laid-out place over
     * 500ms.
     */
    private fun animateNameDown() {
        if (nameAnimator == null) {
            nameAnimator =
                ObjectAnimator.ofFloat(viewBinding!!.nameContainer, "translationY", 0f, -nameOffsetPx)
        }
        nameAnimator?.setDuration(500)?.start()
    }

    fun setIconMargins(leftMarginPx: Int, bottomMarginPx: Int) {
        // The cast requires lottieIconView's parent to be a RelativeLayout; other layout params
        // throw.
        val layoutParams = viewBinding!!.lottieIconView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = leftMarginPx
        layoutParams.bottomMargin = bottomMarginPx
        viewBinding!!.lottieIconView.setLayoutParams(layoutParams)
    }

    /**
     * 展示动画
     *
     * @param showBottom: 是否显示底部栏：头像+昵称
     */
    fun show(
        iconFile: String?,
        centerFile: String?,
        name: String,
        giftName: String,
        showBottom: Boolean,
        avatarUrl: String?,
    ) {
        isPlaying = true
        var name = name
        currentGiftName = giftName
        // Longer names are cut to 5 characters plus "...", e.g. "ABCDEFG" becomes "ABCDE...", and
        // that short form is used in both texts.
        if (name.length > 5) {
            name = name.substring(0, 5) + "..."
        }
        // Undoes the previous play's fade to alpha 0.
        viewBinding!!.getRoot().setAlpha(1f)
        viewBinding!!.giftInfoName.setText("$name  送出$giftName")
        viewBinding!!.userName.setText(name)
        ImageBindings.loadRoundedImage(viewBinding!!.userAvatar, avatarUrl, 10)

        // Stops any center animation still running before the new chain starts.
        viewBinding!!.lottieCenterView.cancelAnimation()

        if (iconFile != null) {
            viewBinding!!.leftInContainer.visibility = VISIBLE
            viewBinding!!.lottieIconView.setAnimation(iconFile)
            viewBinding!!.lottieIconView.playAnimation()
        } else {
            // With no icon file the container is hidden, but the slide-in still runs and drives
            // the rest of the chain.
            viewBinding!!.leftInContainer.visibility = GONE
        }

        if (showBottom) {
            viewBinding!!.userAvatar.visibility = VISIBLE
            viewBinding!!.nameContainer.visibility = VISIBLE
        } else {
            viewBinding!!.nameContainer.visibility = GONE
            viewBinding!!.userAvatar.visibility = GONE
        }


        animateSlideIn(centerFile)
    }
}
